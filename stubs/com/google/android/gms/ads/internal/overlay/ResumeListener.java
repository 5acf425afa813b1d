// Stand-in for an ad overlay resume listener.
package com.google.android.gms.ads.internal.overlay;

public interface ResumeListener {
    void onResume();
}
