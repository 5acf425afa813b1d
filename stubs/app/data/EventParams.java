// Stand-in for the measurement SDK's event parcel, under the name the code uses.
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;
import serialization.ParcelReader;
import serialization.ParcelableBase;

public final class EventParams extends ParcelableBase {

    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    name = ParcelReader.readString(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new EventParams(name);
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };
    public final String name;

    public EventParams(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
