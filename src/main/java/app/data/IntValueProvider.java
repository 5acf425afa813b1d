package app.data;

/**
 * Singleton; the value is boxed as Integer, so callers must unbox it as int.
 */
public final class IntValueProvider implements app.data.ValueSupplier {

    public static final app.data.IntValueProvider INSTANCE = new app.data.IntValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return Integer.valueOf((int) flags.ServiceHub.instance.get().limit());
    }
}
