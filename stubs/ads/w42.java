// Stand-in for ExoPlayer-style ForwardingTimeline, under the name the code uses.
package ads;

public abstract class w42 extends i10 {

    /** The wrapped timeline. */
    public final i10 c;

    public w42(i10 timeline) {
        c = timeline;
    }

    @Override
    public e00 d(int periodIndex, e00 period, boolean setIds) {
        return c.d(periodIndex, period, setIds);
    }

    @Override
    public s00 e(int windowIndex, s00 window, long defaultPositionProjectionUs) {
        return c.e(windowIndex, window, defaultPositionProjectionUs);
    }
}
