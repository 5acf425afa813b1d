package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public final class UserPropertyRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String origin = null;
        UserAttributeParcel event = null;
        String triggerEventName = null;
        long creationTimestamp = 0;
        long triggerTimeout = 0;
        long timeToLive = 0;
        EventParcel triggerEvent = null;
        EventParcel timedOutEvent = null;
        EventParcel expiredEvent = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    event = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                    break;
                case '\u0005':
                    creationTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0007':
                    triggerEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    triggerEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case '\t':
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\n':
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case '\u000b':
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\f':
                    expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserPropertyRecord(name, origin, event, creationTimestamp, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserPropertyRecord[i];
    }
}
