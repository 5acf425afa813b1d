// Stand-in for Tink's AesGcmKey builder, under the name the code uses.
package ads;

import com.google.android.gms.internal.ads.k4_2;

import java.security.GeneralSecurityException;

public final class AesGcmKeyBuilder {
    public AesGcmParams parameters;
    public k4_2 keyBytes;
    public Integer idRequirement;

    public AesGcmSecret build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Parameters and key bytes must be set");
        }
        if (keyBytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        parameters.variant.checkId(idRequirement);
        return new AesGcmSecret(parameters, keyBytes, idRequirement);
    }
}
