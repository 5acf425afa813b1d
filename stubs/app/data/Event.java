// Stand-in for the measurement SDK's user-attribute parcel, under the name the code uses.
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Event extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Event> CREATOR = new EventCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long elapsedTime;
    public final String origin;
    public final String source;
    public final Double value;

    public Event(int type, String name, long timestamp, Long elapsedTime, Float floatValue, String origin, String source, Double value) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.elapsedTime = elapsedTime;
        this.origin = origin;
        this.source = source;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        EventCreator.writeEventToParcel(this, parcel);
    }
}
