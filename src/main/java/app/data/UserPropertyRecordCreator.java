package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import serialization.ParcelReader;

public final class UserPropertyRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String name = null;
        String origin = null;
        Event event = null;
        String triggerEventName = null;
        long creationTimestamp = 0;
        long triggerTimeout = 0;
        long timeToLive = 0;
        EventParams triggerEvent = null;
        EventParams timedOutEvent = null;
        EventParams expiredEvent = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    name = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    event = ParcelReader.readParcelable(parcel, header, Event.CREATOR);
                    break;
                case '\u0005':
                    creationTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0007':
                    triggerEventName = ParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    triggerEvent = ParcelReader.readParcelable(parcel, header, EventParams.CREATOR);
                    break;
                case '\t':
                    triggerTimeout = ParcelReader.readLong(parcel, header);
                    break;
                case '\n':
                    timedOutEvent = ParcelReader.readParcelable(parcel, header, EventParams.CREATOR);
                    break;
                case '\u000b':
                    timeToLive = ParcelReader.readLong(parcel, header);
                    break;
                case '\f':
                    expiredEvent = ParcelReader.readParcelable(parcel, header, EventParams.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new UserPropertyRecord(name, origin, event, creationTimestamp, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserPropertyRecord[i];
    }
}
