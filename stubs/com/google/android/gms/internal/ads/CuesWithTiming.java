// Stand-in for ExoPlayer-style CuesWithTiming (cues with a start and a duration).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class CuesWithTiming {

    public CuesWithTiming(List<?> items, long startUs, long durationUs) {
    }
}
