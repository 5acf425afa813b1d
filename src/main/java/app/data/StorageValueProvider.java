package app.data;

import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.internal.measurement.StorageFlags;
import com.google.android.gms.measurement.internal.ValueSupplier;

/**
 * Singleton; each get() re-reads storageValue from StorageFlags.
 */
public final class StorageValueProvider implements ValueSupplier {

    public static final StorageValueProvider INSTANCE = new StorageValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return StorageFlags.instance.get().storageValue();
    }
}
