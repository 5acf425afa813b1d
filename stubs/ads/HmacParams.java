// Stand-in for Tink's HmacParameters (key size, tag size, hash and variant), under the name the code uses.
package ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class HmacParams extends CryptoParameters {
    public static final List<String> HASHES = Arrays.asList("SHA1", "SHA224", "SHA256", "SHA384", "SHA512");
    private static final int[] MAX_TAG_SIZES = {20, 28, 32, 48, 64};
    public final int keySize;
    public final int tagSize;
    public final String hash;
    public final ok1 variant;

    public HmacParams(int keySize, int tagSize, String hash, ok1 variant) throws GeneralSecurityException {
        int index = HASHES.indexOf(hash);
        if (index < 0) {
            throw new GeneralSecurityException("Unknown hash " + hash);
        }
        if (keySize < 16) {
            throw new GeneralSecurityException("Key size must be at least 16 bytes");
        }
        if (tagSize < 10 || tagSize > MAX_TAG_SIZES[index]) {
            throw new GeneralSecurityException("Invalid tag size " + tagSize + " for " + hash);
        }
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hash = hash;
        this.variant = variant;
    }
}
