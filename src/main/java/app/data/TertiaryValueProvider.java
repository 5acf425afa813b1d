package app.data;

/**
 * Singleton; each get() re-reads tertiaryValue rather than caching it.
 */
public final class TertiaryValueProvider implements app.data.ValueSupplier {

    public static final app.data.TertiaryValueProvider INSTANCE = new app.data.TertiaryValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.ServiceHub.instance.get().tertiaryValue();
    }
}
