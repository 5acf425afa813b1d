package app.data;

/**
 * Singleton; secondaryLimit is boxed as Integer, so callers must unbox it as int.
 */
public final class SecondaryIntValueProvider implements app.data.ValueSupplier {

    public static final app.data.SecondaryIntValueProvider INSTANCE = new app.data.SecondaryIntValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return Integer.valueOf((int) flags.ServiceHub.instance.get().secondaryLimit());
    }
}
