// Stand-in for Google Mobile Ads' AdSize, under the name the code uses.
package z3;

import android.content.Context;

public final class e_2 {

    /** The standard 320x50 banner. */
    public static final e_2 i = new e_2(320, 50);
    /** The invalid size. */
    public static final e_2 q = new e_2(0, 0);

    /** Width in dp. */
    public final int b;
    /** Height in dp. */
    public final int c;
    /** Adaptive size flag. */
    public boolean d;

    public e_2(int width, int height) {
        b = width;
        c = height;
    }

    /** Height in pixels on the context's display. */
    public int a(Context context) {
        return Math.round(c * context.getResources().getDisplayMetrics().density);
    }
}
