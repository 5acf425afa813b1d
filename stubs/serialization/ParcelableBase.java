// Stand-in for Play services' AbstractSafeParcelable (play-services-basement), the base of parcelables written in the SafeParcel layout.
package serialization;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
