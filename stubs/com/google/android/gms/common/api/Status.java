// Stand-in for Play services' Status (play-services-basement), under the name the code uses.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {

    /** Success. */
    public static final Status x = new Status(0);
    /** Internal error. */
    public static final Status z = new Status(8);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code. */
    public final int t;

    public Status(int code) {
        t = code;
    }

    /** True for a success code. */
    public boolean Y() {
        return t <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(t);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + t + "}";
    }
}
