package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        long timestamp = 0;
        String name = null;
        Long elapsedTime = null;
        Float floatValue = null;
        String origin = null;
        String source = null;
        Double value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    int longSize = SafeParcelReader.readSize(parcel, header);
                    if (longSize == 0) {
                        elapsedTime = null;
                        break;
                    } else {
                        SafeParcelReader.checkSize(parcel, longSize, 8);
                        elapsedTime = Long.valueOf(parcel.readLong());
                        break;
                    }
                case '\u0005':
                    int floatSize = SafeParcelReader.readSize(parcel, header);
                    if (floatSize == 0) {
                        floatValue = null;
                        break;
                    } else {
                        SafeParcelReader.checkSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case '\u0006':
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    int doubleSize = SafeParcelReader.readSize(parcel, header);
                    if (doubleSize == 0) {
                        value = null;
                        break;
                    } else {
                        SafeParcelReader.checkSize(parcel, doubleSize, 8);
                        value = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttributeParcel(type, name, timestamp, elapsedTime, floatValue, origin, source, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }

    public static void writeToParcel(UserAttributeParcel event, Parcel parcel) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        parcel.writeInt(262145);
        parcel.writeInt(event.versionCode);
        SafeParcelWriter.writeString(parcel, 2, event.name, false);
        parcel.writeInt(524291);
        parcel.writeLong(event.timestamp);
        Long elapsedTime = event.longValue;
        if (elapsedTime != null) {
            parcel.writeInt(524292);
            parcel.writeLong(elapsedTime.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, event.origin, false);
        SafeParcelWriter.writeString(parcel, 7, event.source, false);
        Double value = event.doubleValue;
        if (value != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(value.doubleValue());
        }
        SafeParcelWriter.finishObject(parcel, start);
    }
}
