/*
 * Checks that Credentials survives a Parcel round trip through its CREATOR, with a null middle
 * field read back as null.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialsCreatorTest {

    @Test
    public void roundTripKeepsNullFieldsNull() {
        Parcel parcel = Parcel.obtain();
        new Credentials("id", null, "secret").writeToParcel(parcel, 0);
        // Rewinding is needed before reading, because writing leaves the position at the end.
        parcel.setDataPosition(0);

        Credentials back = Credentials.CREATOR.createFromParcel(parcel);

        assertEquals("id", back.first);
        assertNull(back.second);
        assertEquals("secret", back.third);
        // Reading must consume exactly the bytes that were written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
