package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimelineWrapperTest {

    /** One window holding one period; the window is live when liveConfig is set. */
    private static i10 timeline(Object liveConfig) {
        return new i10() {
            @Override
            public e00 d(int periodIndex, e00 period, boolean setIds) {
                return period.f("id", "uid", 0, 5000, null, false);
            }

            @Override
            public s00 e(int windowIndex, s00 window, long position) {
                window.c = liveConfig;
                return window;
            }
        };
    }

    @Test
    public void marksPlaceholderPeriodsAndSwapsTheWindowsItem() {
        e00 period = new TimelineWrapper(timeline(null)).d(0, new e00(), true);
        assertTrue(period.e);

        e00 live = new TimelineWrapper(timeline(new Object())).d(0, new e00(), true);
        assertTrue(live.e);
        assertEquals(5000, live.d);
        assertSame(dh.b, live.g);

        oi item = new oi();
        s00 window = new TimelineWrapper(timeline(null), item).e(0, new s00(), 0);
        assertSame(item, window.b);
    }
}
