// Stand-in for Tink's AesCmacParameters (key and tag sizes and the variant).
package ads;

import java.security.GeneralSecurityException;

public final class AesCmacParams extends CryptoParameters {
    public final int keySize;
    public final int tagSize;
    public final ok1 c;

    public AesCmacParams(int keySize, int tagSize, ok1 variant) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize);
        }
        if (tagSize < 10 || tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size " + tagSize);
        }
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.c = variant;
    }
}
