// Stand-in for an ExoPlayer-style cue group with a start and duration, under the name the code uses.
package adsinternal;

import java.util.List;

public final class Segment {

    public Segment(List<?> items, long startUs, long durationUs) {
    }
}
