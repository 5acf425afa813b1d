// Stand-in for a module (a constructor input) of the ad SDK's media engine dependency graph; it carries nothing here.
package ads;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;

public final class SessionModule {
    public final ValueProvider factoryProvider;
    public final DefaultClock clock = new DefaultClock();

    private SessionModule(Context context) {
        factoryProvider = InstanceProvider.of(new SessionFactorySource(context));
    }

    public static SessionModule from(Context context) {
        return new SessionModule(context);
    }
}
