// Stand-in for the measurement SDK's main flag group, under the name the code uses.
package flags;

import java.util.function.Supplier;

import app.data.FeatureFlags;

public final class ServiceHub {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<ServiceHub> instance = ServiceHub::new;

    public long limit() {
        return (Long) FeatureFlags.state.get("measurement.limit", 100L);
    }

    public long secondaryLimit() {
        return (Long) FeatureFlags.state.get("measurement.secondary_limit", 25L);
    }

    public Object primaryValue() {
        return FeatureFlags.state.get("measurement.primary", Boolean.TRUE);
    }

    public Object secondaryValue() {
        return FeatureFlags.state.get("measurement.secondary", Boolean.FALSE);
    }

    public Object tertiaryValue() {
        return FeatureFlags.state.get("measurement.tertiary", Boolean.FALSE);
    }
}
