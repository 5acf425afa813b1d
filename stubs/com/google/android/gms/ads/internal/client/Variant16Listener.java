// Stand-in for an ad SDK listener with one callback; OverlayHandler variant 16 calls it.
package com.google.android.gms.ads.internal.client;

public interface Variant16Listener {
    void onEvent();
}
