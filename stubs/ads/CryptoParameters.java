// Stand-in for Tink's Parameters (what a key is made for, without key material), under the name the code uses.
package ads;

public abstract class CryptoParameters {
}
