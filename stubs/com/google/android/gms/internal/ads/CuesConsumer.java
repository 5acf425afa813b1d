// Stand-in for ExoPlayer-style Consumer<CuesWithTiming> (the output of a subtitle parser).
package com.google.android.gms.internal.ads;

public interface CuesConsumer {

    void accept(CuesWithTiming segment);
}
