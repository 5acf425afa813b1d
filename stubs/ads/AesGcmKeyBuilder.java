// Stand-in for Tink's AesGcmKey builder.
package ads;

import com.google.android.gms.internal.ads.TinkBytes;

import java.security.GeneralSecurityException;

public final class AesGcmKeyBuilder {
    public AesGcmParams parameters;
    public TinkBytes keyBytes;
    public Integer idRequirement;

    public AesGcmSecret build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Parameters and key bytes must be set");
        }
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        parameters.variant.checkId(idRequirement);
        // Unlike Tink's builder, no output prefix is computed from the id requirement.
        return new AesGcmSecret(parameters, keyBytes, idRequirement);
    }
}
