// Stand-in for Google Mobile Ads' VideoController; only its lifecycle callbacks type is used.
package com.google.android.gms.ads;

public class VideoController {
    public interface VideoLifecycleCallbacks {
        void onVideoEvent();
    }
}
