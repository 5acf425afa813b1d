// Stand-in for Tink's LegacyKmsAeadParameters.Variant.
package ads;

public enum LegacyKmsAeadVariant {
    TINK, NO_PREFIX
}
