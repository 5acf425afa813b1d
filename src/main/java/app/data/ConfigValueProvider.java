package app.data;

import com.google.android.gms.internal.measurement.ConfigFlags;
import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.measurement.internal.ValueSupplier;

/**
 * Singleton; each get() re-reads configValue from ConfigFlags.
 */
public final class ConfigValueProvider implements ValueSupplier {

    public static final app.data.ConfigValueProvider INSTANCE = new app.data.ConfigValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return ConfigFlags.instance.get().configValue();
    }
}
