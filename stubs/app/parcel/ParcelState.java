// Stand-in for a Play services SafeParcelable of three flags and two flag arrays, under the name the code uses.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;
import serialization.ParcelableBase;

public final class ParcelState extends ParcelableBase {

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
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, firstFlag);
        ParcelWriter.writeBoolean(parcel, 2, secondFlag);
        ParcelWriter.writeBoolean(parcel, 3, thirdFlag);
        ParcelWriter.writeBooleanArray(parcel, 4, firstFlags, false);
        ParcelWriter.writeBooleanArray(parcel, 5, secondFlags, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
