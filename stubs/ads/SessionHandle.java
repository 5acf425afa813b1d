// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

import timing.TimeSource;

public final class SessionHandle {
    public final SessionFactorySource factory;

    public SessionHandle(TimeSource clock, SessionFactorySource factory) {
        this.factory = factory;
    }
}
