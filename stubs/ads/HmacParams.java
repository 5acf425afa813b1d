// Stand-in for Tink's HmacParameters (key size, tag size, hash and variant).
package ads;

public final class HmacParams extends CryptoParameters {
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
