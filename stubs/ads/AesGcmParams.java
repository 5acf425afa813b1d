// Stand-in for Tink's AesGcmParameters (key, IV and tag sizes and the variant), under the name the code uses.
package ads;

public final class AesGcmParams extends CryptoParameters {
    public final int keySize;
    public final int ivSize;
    public final ok1 variant;

    AesGcmParams(int keySize, int ivSize, int tagSize, ok1 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }

    // The IV size the cipher uses.
    public int b() {
        return ivSize;
    }
}
