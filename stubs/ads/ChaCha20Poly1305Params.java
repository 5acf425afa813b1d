// Stand-in for Tink's ChaCha20Poly1305Parameters (only the variant).
package ads;

public final class ChaCha20Poly1305Params extends CryptoParameters {
    public final KeyVariant variant;

    public ChaCha20Poly1305Params(KeyVariant variant) {
        this.variant = variant;
    }
}
