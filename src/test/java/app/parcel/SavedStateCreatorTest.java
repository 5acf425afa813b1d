/*
 * Checks that ParcelState survives a Parcel round trip through SavedStateCreator, keeping three
 * flags, a boolean array and a null array.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateCreatorTest {

    @Test
    public void roundTrip() {
        Parcel parcel = Parcel.obtain();
        // The last argument is null to check that a missing array does not come back empty.
        new ParcelState(true, false, true, new boolean[] {false, true}, null).writeToParcel(parcel, 0);
        // Reading starts at the beginning, where writing started.
        parcel.setDataPosition(0);

        ParcelState back = (ParcelState) new SavedStateCreator().createFromParcel(parcel);

        assertTrue(back.firstFlag);
        assertFalse(back.secondFlag);
        assertTrue(back.thirdFlag);
        assertArrayEquals(new boolean[] {false, true}, back.firstFlags);
        // Null must come back as null, not as an empty array.
        assertNull(back.secondFlags);
    }
}
