// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

import com.google.android.gms.common.util.DefaultClock;

public final class SessionHandle {
    public final SessionFactorySource factory;

    public SessionHandle(DefaultClock clock, SessionFactorySource factory) {
        this.factory = factory;
    }
}
