/*
 * Singleton supplier whose get() reads the object held by TaskRunnerFlags.instance.handle on every
 * call, casts it to TaskRunnerFlagView and returns that view's value(), with no caching here.
 */
package app.data;

import com.google.android.gms.internal.measurement.FeatureFlags;
import com.google.android.gms.internal.measurement.FlagState;
import com.google.android.gms.internal.measurement.TaskRunnerFlagView;
import com.google.android.gms.internal.measurement.TaskRunnerFlags;
import com.google.android.gms.measurement.internal.ValueSupplier;

public final class TaskRunnerProvider implements ValueSupplier {

    public static final app.data.TaskRunnerProvider INSTANCE = new app.data.TaskRunnerProvider();

    @Override
    public final Object get() {
        // Reading this field makes sure FeatureFlags is initialized.
        FlagState state = FeatureFlags.state;
        // The cast throws ClassCastException if the handle holds another type, and a null result
        // throws NullPointerException.
        return ((TaskRunnerFlagView) TaskRunnerFlags.instance.handle.get()).value();
    }
}
