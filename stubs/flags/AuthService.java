// Stand-in for the measurement SDK's auth flag group, under the name the code uses.
package flags;

import java.util.function.Supplier;

import app.data.FeatureFlags;

public final class AuthService {

    /** Each get() gives a view that reads the current flag values. */
    public static final Supplier<AuthService> instance = AuthService::new;

    public Object authValue() {
        return FeatureFlags.state.get("measurement.auth", Boolean.FALSE);
    }
}
