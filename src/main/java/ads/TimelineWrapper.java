package ads;

public final class TimelineWrapper extends w42 {
    // Selects which of the two overrides below is active.
    public final int mode;
    public final Object payload;
    public TimelineWrapper(i10 timeline) {
        super(timeline);
        mode = 0;
        // Mode 0 keeps one s00 as a scratch window, which d reuses on every call.
        payload = new s00();
    }
    public TimelineWrapper(i10 timeline, oi mediaItem) {
        super(timeline);
        mode = 1;
        payload = mediaItem;
    }
    @Override
    public e00 d(int periodIndex, e00 period, boolean setIds) {
        switch (this.mode) {
            case 0: {
                e00 p = ((i10) c).d(periodIndex, period, setIds);
                s00 w = (s00) payload;
                // Mode 0 asks the wrapped timeline for the period's window. When its b() is false,
                // only p.e is set.
                if (((i10) c).e(p.c, w, 0L).b()) {
                    // Re-applies the caller's period fields with dh.b and a final true.
                    p.f(period.a, period.b, period.c, period.d, dh.b, true);
                } else {
                    p.e = true;
                }
                return p;
            }
            default: {
                // Any mode other than 0 falls back to w42.
                return super.d(periodIndex, period, setIds);
            }
        }
    }
    @Override
    public s00 e(int windowIndex, s00 window, long ignored) {
        switch (mode) {
            case 1: {
                ((i10) c).e(windowIndex, window, ignored);
                ef itemProperties = (window.b = (oi) payload).b;
                return window;
            }
            default: {
                return super.e(windowIndex, window, ignored);
            }
        }
    }
}
