// Stand-in for Google Mobile Ads' AdSize: width and height in dp, an adaptive flag, and the height in pixels on a
// context's display.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The invalid size. */
    public static final AdSize INVALID = new AdSize(0, 0);

    /** Width in dp. */
    public final int width;
    /** Height in dp. */
    public final int height;
    /** Adaptive size flag. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in pixels on the context's display. */
    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
