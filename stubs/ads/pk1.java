// Stand-in for Tink's ChaCha20Poly1305Parameters (only the variant), under the name the code uses.
package ads;

public final class pk1 extends CryptoParameters {
    public final ok1 variant;

    public pk1(ok1 variant) {
        this.variant = variant;
    }
}
