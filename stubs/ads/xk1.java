// Stand-in for Tink's LegacyKmsAeadParameters (key URI and variant), under the name the code uses.
package ads;

public final class xk1 extends CryptoParameters {
    public final String keyUri;

    public xk1(String keyUri, wk1 variant) {
        this.keyUri = keyUri;
    }
}
