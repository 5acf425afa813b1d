// Stand-in for the ad overlay listener (no members are used).
package com.google.android.gms.ads.internal.overlay;

public interface AdOverlayListener {
}
