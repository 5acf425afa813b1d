// Stand-in for Tink's HmacParameters (key size, tag size, hash and variant).
package ads;

import java.util.Arrays;
import java.util.List;

public final class HmacParams extends CryptoParameters {
    public static final List<String> HASHES = Arrays.asList("SHA1", "SHA224", "SHA256", "SHA384", "SHA512");
    public final int keySize;
    public final int tagSize;
    public final String hash;
    public final KeyVariant variant;

    public HmacParams(int keySize, int tagSize, String hash, KeyVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hash = hash;
        this.variant = variant;
    }
}
