package app.data;

/**
 * Singleton; each get() re-reads configValue from ConfigService.
 */
public final class ConfigValueProvider implements app.data.ValueSupplier {

    public static final app.data.ConfigValueProvider INSTANCE = new app.data.ConfigValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.ConfigService.instance.get().configValue();
    }
}
