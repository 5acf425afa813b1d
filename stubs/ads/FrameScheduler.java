// Stand-in for an object the ad SDK's media engine graph hands out; it only records what it was built from.
package ads;

import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.common.util.DefaultClock;

public final class FrameScheduler {

    public FrameScheduler(ScheduledExecutorService executor, DefaultClock clock) {
    }
}
