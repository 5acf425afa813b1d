// Stand-in for Play services' AbstractSafeParcelable (play-services-basement), the base of parcelables written in the
// SafeParcel layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
