// Stand-in for the MLLT frame's Parcelable creator (ExoPlayer).
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class MpegLocationLookupTableFrameCreator implements Parcelable.Creator<MpegLocationLookupTableFrame> {

    @Override
    public MpegLocationLookupTableFrame createFromParcel(Parcel parcel) {
        return new MpegLocationLookupTableFrame(parcel);
    }

    @Override
    public MpegLocationLookupTableFrame[] newArray(int size) {
        return new MpegLocationLookupTableFrame[size];
    }
}
