// Stand-in for Tink's AesGcmParameters (key, IV and tag sizes and the variant).
package ads;

public final class AesGcmParams extends CryptoParameters {
    public final int keySize;
    public final int ivSize;
    public final KeyVariant variant;

    AesGcmParams(int keySize, int ivSize, int tagSize, KeyVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }

    // The IV size the cipher uses.
    public int getIvSizeBytes() {
        return ivSize;
    }
}
