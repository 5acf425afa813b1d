package app.data;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.ParcelWriter;
import serialization.ParcelReader;

public final class EventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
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
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    name = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    int longSize = ParcelReader.readSize(parcel, header);
                    if (longSize == 0) {
                        elapsedTime = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, longSize, 8);
                        elapsedTime = Long.valueOf(parcel.readLong());
                        break;
                    }
                case '\u0005':
                    int floatSize = ParcelReader.readSize(parcel, header);
                    if (floatSize == 0) {
                        floatValue = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case '\u0006':
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    source = ParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    int doubleSize = ParcelReader.readSize(parcel, header);
                    if (doubleSize == 0) {
                        value = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, doubleSize, 8);
                        value = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Event(type, name, timestamp, elapsedTime, floatValue, origin, source, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Event[i];
    }

    public static void writeEventToParcel(Event event, Parcel parcel) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        int type = event.type;
        parcel.writeInt(262145);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 2, event.name, false);
        long timestamp = event.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        Long elapsedTime = event.elapsedTime;
        if (elapsedTime != null) {
            parcel.writeInt(524292);
            parcel.writeLong(elapsedTime.longValue());
        }
        ParcelWriter.writeString(parcel, 6, event.origin, false);
        ParcelWriter.writeString(parcel, 7, event.source, false);
        Double value = event.value;
        if (value != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(value.doubleValue());
        }
        ParcelWriter.finishObject(parcel, start);
    }
}
