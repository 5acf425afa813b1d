// Stand-in for a Play services SafeParcelable of three flags and two flag arrays.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelState> CREATOR = new SavedStateCreator();
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean[] firstFlags;
    public final boolean[] secondFlags;

    public ParcelState(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean[] firstFlags, boolean[] secondFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 2, secondFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, thirdFlag);
        SafeParcelWriter.writeBooleanArray(parcel, 4, firstFlags, false);
        SafeParcelWriter.writeBooleanArray(parcel, 5, secondFlags, false);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
