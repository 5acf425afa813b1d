package app.data;

/**
 * Singleton; each get() re-reads secondaryValue rather than caching it.
 */
public final class SecondaryValueProvider implements app.data.ValueSupplier {

    public static final app.data.SecondaryValueProvider INSTANCE = new app.data.SecondaryValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.ServiceHub.instance.get().secondaryValue();
    }
}
