// Stand-in for the measurement SDK's config flag group, under the name the code uses.
package flags;

import java.util.function.Supplier;

import app.data.FeatureFlags;

public final class ConfigService {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<ConfigService> instance = ConfigService::new;

    public Object configValue() {
        return FeatureFlags.state.get("measurement.config", Boolean.FALSE);
    }
}
