/*
 * Rebuilds a TimestampRecord from a parcel by reading two longs and then an int, so the parcel
 * must hold them in that order.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long frame = parcel.readLong();
        long offset = parcel.readLong();
        int flags = parcel.readInt();
        return new TimestampRecord(frame, offset, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimestampRecord[size];
    }
}
