package app.data;

/**
 * Singleton; each get() re-reads storageValue from StorageService.
 */
public final class StorageValueProvider implements ValueSupplier {

    public static final StorageValueProvider INSTANCE = new StorageValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return flags.StorageService.instance.get().storageValue();
    }
}
