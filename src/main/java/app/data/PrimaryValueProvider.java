package app.data;

/**
 * Singleton; each get() re-reads primaryValue rather than caching it.
 */
public final class PrimaryValueProvider implements app.data.ValueSupplier {

    public static final app.data.PrimaryValueProvider INSTANCE = new app.data.PrimaryValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.ServiceHub.instance.get().primaryValue();
    }
}
