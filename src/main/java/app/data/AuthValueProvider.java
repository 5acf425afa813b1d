package app.data;

import com.google.android.gms.internal.measurement.AuthFlags;
import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.measurement.internal.ValueSupplier;

/**
 * Singleton; each get() re-reads authValue from AuthFlags.
 */
public final class AuthValueProvider implements ValueSupplier {

    public static final app.data.AuthValueProvider INSTANCE = new app.data.AuthValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return AuthFlags.instance.get().authValue();
    }
}
