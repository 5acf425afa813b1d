// Stand-in for ExoPlayer-style Timeline.Period, under the name the code uses.
package ads;

public final class e00 {

    public Object a;
    public Object b;
    /** Index of the window holding the period. */
    public int c;
    public long d;
    /** Whether the period is a placeholder. */
    public boolean e;
    public dh g;

    public e00 f(Object id, Object uid, int windowIndex, long durationUs, dh adState, boolean placeholder) {
        a = id;
        b = uid;
        c = windowIndex;
        d = durationUs;
        g = adState;
        e = placeholder;
        return this;
    }
}
