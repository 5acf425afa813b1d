// Stand-in for Tink's AesEaxKey.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import java.security.GeneralSecurityException;

import app.gesture.TaggedKeyHandler;

public final class AesEaxKey extends TaggedKeyHandler {
    public final AesEaxParams parameters;
    public final TinkBytes keyBytes;
    public final Integer idRequirement;

    /**
     * It checks key size and id requirement like Tink's builder, but derives no output prefix.
     */
    public AesEaxKey(AesEaxParams parameters, TinkBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        super(0);
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size does not match the parameters");
        }
        parameters.variant.checkId(idRequirement);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
