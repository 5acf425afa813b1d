// Stand-in for Play services' TelemetryData parcelable (play-services-base), under the name the code uses.
package f5;

import android.os.Parcel;

import app.util.ParcelWriter;
import serialization.ParcelableBase;

public final class s_2 extends ParcelableBase {

    /** The telemetry configuration version. */
    public final int a;

    public s_2(int version) {
        a = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, a);
        ParcelWriter.finishObject(parcel, start);
    }
}
