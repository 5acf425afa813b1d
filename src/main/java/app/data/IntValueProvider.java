/*
 * Singleton supplier whose get() fetches GeneralFlags.instance anew on every call and returns its
 * limit() boxed as an Integer, with no caching here.
 */
package app.data;

import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.internal.measurement.GeneralFlags;
import com.google.android.gms.measurement.internal.ValueSupplier;

public final class IntValueProvider implements ValueSupplier {

    public static final app.data.IntValueProvider INSTANCE = new app.data.IntValueProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        // The (int) cast narrows the flag value before boxing, so a value outside int range would
        // not come through unchanged.
        return Integer.valueOf((int) GeneralFlags.instance.get().limit());
    }
}
