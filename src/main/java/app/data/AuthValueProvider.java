package app.data;

/**
 * Singleton; each get() re-reads authValue from AuthService.
 */
public final class AuthValueProvider implements app.data.ValueSupplier {

    public static final app.data.AuthValueProvider INSTANCE = new app.data.AuthValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.AuthService.instance.get().authValue();
    }
}
