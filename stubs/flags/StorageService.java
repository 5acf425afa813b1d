// Stand-in for the measurement SDK's storage flag group, under the name the code uses.
package flags;

import java.util.function.Supplier;

import app.data.FeatureFlags;

public final class StorageService {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<StorageService> instance = StorageService::new;

    public Object storageValue() {
        return FeatureFlags.state.get("measurement.storage", Boolean.FALSE);
    }
}
