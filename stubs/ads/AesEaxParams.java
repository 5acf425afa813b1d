// Stand-in for Tink's AesEaxParameters (key, IV and tag sizes and the variant).
package ads;

import java.security.GeneralSecurityException;

public final class AesEaxParams extends CryptoParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final KeyVariant variant;

    public AesEaxParams(int keySize, int ivSize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize);
        }
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("Invalid IV size " + ivSize);
        }
        if (tagSize < 0 || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size " + tagSize);
        }
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        // A null variant is accepted here; Tink's builder throws when none is set.
        this.variant = variant;
    }
}
