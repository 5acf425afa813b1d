// Stand-in for Tink's AesCmacKey, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public final class oo1 extends TaggedKeyHandler {
    public final AesCmacParams u;
    public final k4_2 v;
    public final Integer x;

    public oo1(AesCmacParams parameters, k4_2 keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(0);
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size does not match the parameters");
        }
        parameters.c.checkId(idRequirement);
        this.u = parameters;
        this.v = keyBytes;
        this.x = idRequirement;
    }
}
