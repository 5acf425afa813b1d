package app.data;

import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.internal.measurement.GeneralFlags;
import com.google.android.gms.measurement.internal.ValueSupplier;

/**
 * Singleton supplier; each get() fetches GeneralFlags.instance anew and returns its
 * secondaryValue() as is, so a changed flag value shows up on the next call with no caching here.
 */
public final class SecondaryValueProvider implements ValueSupplier {

    public static final app.data.SecondaryValueProvider INSTANCE = new app.data.SecondaryValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        return GeneralFlags.instance.get().secondaryValue();
    }
}
