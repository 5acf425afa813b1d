/*
 * Round-trips an MLLT frame and a timestamp record through one Parcel, written back to back and
 * read back in the same order. The test checks equals, hashCode, the frame's id and the record's
 * three fields.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MpegLocationLookupTableFrameTest {

    @Test
    public void frameAndTimestampRoundTrip() {
        MpegLocationLookupTableFrame frame = new MpegLocationLookupTableFrame(1, 2, 3, new int[] {4, 5}, new int[] {6, 7});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        new TimestampRecord(10L, 20L, 3).writeToParcel(parcel, 0);
        // Rewinding puts the read position back at the frame. The record can only be read
        // correctly second if the frame's reader consumes exactly the bytes its writer wrote.
        parcel.setDataPosition(0);

        MpegLocationLookupTableFrame back = MpegLocationLookupTableFrame.CREATOR.createFromParcel(parcel);
        TimestampRecord stamp = (TimestampRecord) new TimestampCreator().createFromParcel(parcel);

        assertEquals(frame, back);
        assertEquals(frame.hashCode(), back.hashCode());
        assertEquals("MLLT", back.id);
        assertEquals(10L, stamp.frame);
        assertEquals(20L, stamp.offset);
        assertEquals(3, stamp.flags);
    }
}
