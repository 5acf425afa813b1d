/*
 * Checks how TimelineWrapper changes the periods and windows of a timeline it wraps. A stub
 * timeline stands in for the wrapped one, and a non-null live configuration marks its window as
 * live. The test expects every period to come back as a placeholder, whether or not the window is
 * live. A live period keeps its 5000 duration and gets AdPlaybackState.NONE, and a wrapper given a
 * MediaItem puts that item on the window.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimelineWrapperTest {

    /** One window holding one period; the window is live when liveConfig is set. */
    private static Timeline timeline(Object liveConfig) {
        return new Timeline() {
            @Override
            public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
                // The 5000 passed here is the value the live case later reads back as durationUs,
                // so the wrapper must not change it.
                return period.set("id", "uid", 0, 5000, null, false);
            }

            @Override
            public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long position) {
                // A null config means a window that is not live, and any object means a live one;
                // the window is returned as given otherwise.
                window.liveConfiguration = liveConfig;
                return window;
            }
        };
    }

    @Test
    public void marksPlaceholderPeriodsAndSwapsTheWindowsItem() {
        TimelinePeriod period = new TimelineWrapper(timeline(null)).getPeriod(0, new TimelinePeriod(), true);
        assertTrue(period.isPlaceholder);

        // Any object works as the live configuration; only its presence is tested.
        TimelinePeriod live = new TimelineWrapper(timeline(new Object())).getPeriod(0, new TimelinePeriod(), true);
        assertTrue(live.isPlaceholder);
        assertEquals(5000, live.durationUs);
        assertSame(AdPlaybackState.NONE, live.adPlaybackState);

        MediaItem item = new MediaItem();
        // The stub never sets mediaItem, so the item seen here can only come from the wrapper.
        TimelineWindow window = new TimelineWrapper(timeline(null), item).getWindow(0, new TimelineWindow(), 0);
        assertSame(item, window.mediaItem);
    }
}
