// Stand-in for Tink's XChaCha20Poly1305Key, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public final class gl1 extends TaggedKeyHandler {

    private gl1(ok1 variant, k4_2 keyBytes, Integer idRequirement) {
        super(0);
    }

    public static gl1 h(ok1 variant, k4_2 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305 key must be 32 bytes");
        }
        variant.checkId(idRequirement);
        return new gl1(variant, keyBytes, idRequirement);
    }
}
