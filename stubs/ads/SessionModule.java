// Stand-in for a module of the media engine's dependency graph, under the name the code uses.
package ads;

import android.content.Context;

import timing.TimeSource;

public final class SessionModule {
    public final ValueProvider factoryProvider;
    public final TimeSource clock = new TimeSource();

    private SessionModule(Context context) {
        factoryProvider = InstanceProvider.of(new SessionFactorySource(context));
    }

    public static SessionModule from(Context context) {
        return new SessionModule(context);
    }
}
