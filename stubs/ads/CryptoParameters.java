// Stand-in for Tink's Parameters (what a key is made for, without key material).
package ads;

public abstract class CryptoParameters {
}
