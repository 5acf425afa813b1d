// Stand-in for the measurement SDK's user-attribute parcel (a user property's name, time and value).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.data.UserAttributeParcelCreator;

public final class UserAttributeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeParcelCreator();
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String origin;
    public final String source;
    public final Double doubleValue;

    /**
     * The floatValue argument is ignored here, unlike the SDK, which uses it as the double value
     * for version-1 parcels.
     */
    public UserAttributeParcel(int type, String name, long timestamp, Long elapsedTime, Float floatValue, String origin, String source, Double value) {
        this.versionCode = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = elapsedTime;
        this.origin = origin;
        this.source = source;
        this.doubleValue = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        UserAttributeParcelCreator.writeToParcel(this, parcel);
    }
}
