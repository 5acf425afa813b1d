// Stand-in for Tink's LegacyKmsAeadParameters (key URI and variant).
package ads;

public final class LegacyKmsAeadParams extends CryptoParameters {
    public final String keyUri;

    public LegacyKmsAeadParams(String keyUri, LegacyKmsAeadVariant variant) {
        this.keyUri = keyUri;
    }
}
