// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// new DefaultClock. One shared instance, or one per kind number.
package ads;

import com.google.android.gms.common.util.DefaultClock;

public final class ClockFactory extends WiredFactory {
    public static final ClockFactory INSTANCE = new ClockFactory();

    private ClockFactory() {
        super(0);
    }

    public ClockFactory(int kind) {
        super(kind);
    }

    @Override
    public Object get() {
        return new DefaultClock();
    }
}
