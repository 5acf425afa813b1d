// Stand-in for Tink's ChaCha20Poly1305Key, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public final class fk1 extends TaggedKeyHandler {
    public final k4_2 v;
    // The output prefix of this key's ciphertexts.
    public final k4_2 w;

    public fk1(ok1 variant, k4_2 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(0);
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be 32 bytes");
        }
        variant.checkId(idRequirement);
        this.v = keyBytes;
        this.w = variant.prefix(idRequirement);
    }
}
