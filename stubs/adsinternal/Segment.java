// Stand-in for an ExoPlayer-style cue group with a start and duration, under the name the code uses.
package adsinternal;

import java.util.List;

public final class Segment {

    public final List<?> items;
    public final long startUs;
    public final long durationUs;

    public Segment(List<?> items, long startUs, long durationUs) {
        this.items = items;
        this.startUs = startUs;
        this.durationUs = durationUs;
    }
}
