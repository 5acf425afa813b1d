// Stand-in for Play services' TelemetryData parcelable (play-services-base), written in the SafeParcel layout.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TelemetryData extends AbstractSafeParcelable {

    /** The telemetry configuration version. */
    public final int telemetryConfigVersion;

    public TelemetryData(int version) {
        telemetryConfigVersion = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, telemetryConfigVersion);
        SafeParcelWriter.finishObject(parcel, start);
    }
}
