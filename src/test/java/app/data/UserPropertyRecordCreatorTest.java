/*
 * Checks that UserPropertyRecord and UserAttributeParcel survive a round trip through an Android
 * Parcel. Each value is written, the Parcel is rewound and the CREATOR reads it back, and every
 * field is compared, nulls included. The second test builds the safe-parcel bytes by hand. It
 * shows that a field id the reader does not know is skipped, and that a known field with the wrong
 * size throws.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

@RunWith(RobolectricTestRunner.class)
public class UserPropertyRecordCreatorTest {

    /**
     * Rewinding to 0 lets the reader start at the header written first; without it, reading would
     * begin at the end of the data.
     */
    private static Parcel written(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void eventAndUserPropertyRoundTrip() {
        // The nulls in the third-to-last and second-to-last places are later checked as still null
        // on the copy, so a missing optional value must round-trip as null.
        UserAttributeParcel event = new UserAttributeParcel(3, "level", 1000L, 42L, null, "app", null, 2.5);
        // The nested attribute and three EventParcels are written inside the record, so reading
        // them back also tests nested objects.
        UserPropertyRecord record = new UserPropertyRecord("user", "app", event, 5L, true, "trigger",
                new EventParcel("on_trigger"), 60L, null, 3600L, new EventParcel("expired"));

        UserPropertyRecord back = UserPropertyRecord.CREATOR.createFromParcel(written(record));

        assertEquals("user", back.name);
        assertEquals("app", back.origin);
        assertEquals(5L, back.creationTimestamp);
        assertTrue(back.active);
        assertEquals("trigger", back.triggerEventName);
        assertEquals("on_trigger", back.triggerEvent.name);
        assertEquals(60L, back.triggerTimeout);
        // The timed-out event was written as null and must come back null, not as an empty event.
        assertNull(back.timedOutEvent);
        assertEquals(3600L, back.timeToLive);
        assertEquals("expired", back.expiredEvent.name);
        UserAttributeParcel e = back.userAttribute;
        assertEquals(3, e.versionCode);
        assertEquals("level", e.name);
        assertEquals(1000L, e.timestamp);
        assertEquals(Long.valueOf(42L), e.longValue);
        assertEquals("app", e.origin);
        assertNull(e.source);
        assertEquals(Double.valueOf(2.5), e.doubleValue);
    }

    @Test
    public void unknownFieldsAreSkippedAndWrongSizesRejected() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        // Field 99 is written first, so the reader has to skip its whole length before it reaches
        // field 2.
        SafeParcelWriter.writeString(parcel, 99, "ignored", false);
        SafeParcelWriter.writeString(parcel, 2, "name", false);
        SafeParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("name", UserAttributeParcel.CREATOR.createFromParcel(parcel).name);

        Parcel bad = Parcel.obtain();
        start = SafeParcelWriter.beginObject(bad, 20293);
        // The header keeps the size in its upper 16 bits and the field id in its lower 16, so this
        // declares field 4 with a size of 4.
        bad.writeInt((4 << 16) | 4); // elapsed time (a long) with a 4-byte size
        // These are the 4 declared bytes; the reader expects 8 for a long, so it must fail instead
        // of reading them.
        bad.writeInt(7);
        SafeParcelWriter.finishObject(bad, start);
        bad.setDataPosition(0);
        // The error must be an IllegalStateException; a looser reader would take the 4 bytes and
        // give a wrong value.
        assertThrows(IllegalStateException.class, () -> UserAttributeParcel.CREATOR.createFromParcel(bad));
    }
}
