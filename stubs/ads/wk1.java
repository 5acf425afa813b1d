// Stand-in for Tink's LegacyKmsAeadParameters.Variant, under the name the code uses.
package ads;

public enum wk1 {
    TINK, NO_PREFIX
}
