/*
 * Checks that OggSeekMap seeks from its table. A seek is answered once with the table entry at or
 * below the target, encoded as -(entry + 2). A later call with no new seek pending returns -1.
 */
package ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.FlacSeekTable;

import org.junit.Test;

public class OggSeekMapTest {

    @Test
    public void answersSeekPointsFromItsTable() {
        OggSeekMap map = new OggSeekMap(new StreamMetadata(),
                new FlacSeekTable(new long[] {0, 4096, 8192}, new long[] {0, 700, 1400}));

        map.startSeek(5000);
        // 5000 falls between the entries 4096 and 8192, so the lower one, 4096, is chosen.
        assertEquals(-(4096 + 2), map.skipToPosition(null));
        assertEquals(-1, map.skipToPosition(null));

        map.startSeek(8192);
        assertEquals(-(8192 + 2), map.skipToPosition(null));
    }

    @Test
    public void timesCountFromTheStartOfAMapBuiltFromStreamMetadata() {
        OggSeekMap map = new OggSeekMap(new StreamMetadata(), new FlacSeekTable(new long[] {0}, new long[] {0}));
        // getTimeUs subtracts start from the value given, so 1500 - 1000 = 500.
        map.start = 1000;
        assertEquals(500, map.getTimeUs(1500));
    }

    /**
     * createSeekPoint throws while no first frame is known.
     */
    @Test(expected = IllegalStateException.class)
    public void noSeekPointBeforeTheFirstFrameIsKnown() {
        new OggSeekMap(new StreamMetadata(), new FlacSeekTable(new long[] {0}, new long[] {0})).createSeekPoint();
    }
}
