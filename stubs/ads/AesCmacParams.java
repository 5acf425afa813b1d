// Stand-in for Tink's AesCmacParameters (tag size and the variant).
package ads;

public final class AesCmacParams extends CryptoParameters {
    public int tagSize;
    public KeyVariant variant;
}
