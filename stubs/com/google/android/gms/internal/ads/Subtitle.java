// Stand-in for ExoPlayer-style Subtitle (a timed cue list).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface Subtitle {

    int getEventTimeCount();

    long getEventTime(int index);

    List<?> getCues(long timeUs);
}
