// Stand-in for an object the media engine's graph hands out, under the name the code uses.
package ads;

import java.util.concurrent.ScheduledExecutorService;

import timing.TimeSource;

public final class FrameScheduler {

    public FrameScheduler(ScheduledExecutorService executor, TimeSource clock) {
    }
}
