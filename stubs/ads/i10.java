// Stand-in for ExoPlayer-style Timeline, under the name the code uses.
package ads;

public abstract class i10 {

    /** Fills period with the period at periodIndex and returns it. */
    public abstract e00 d(int periodIndex, e00 period, boolean setIds);

    /** Fills window with the window at windowIndex and returns it. */
    public abstract s00 e(int windowIndex, s00 window, long defaultPositionProjectionUs);
}
