// Stand-in for a media timestamp parcelable (frame, offset, flags).
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampRecord implements Parcelable {

    public static final Parcelable.Creator<TimestampRecord> CREATOR = new TimestampCreator();
    public final long frame;
    public final long offset;
    public final int flags;

    public TimestampRecord(long frame, long offset, int flags) {
        this.frame = frame;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeLong(frame);
        parcel.writeLong(offset);
        parcel.writeInt(flags);
    }
}
