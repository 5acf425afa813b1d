// Stand-in for Play services' GoogleSignInAccount (play-services-auth); only its expiry time is kept.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR =
            new Parcelable.Creator<GoogleSignInAccount>() {
                @Override
                public GoogleSignInAccount createFromParcel(Parcel in) {
                    GoogleSignInAccount account = new GoogleSignInAccount();
                    account.expirationTimeSecs = in.readLong();
                    return account;
                }

                @Override
                public GoogleSignInAccount[] newArray(int size) {
                    return new GoogleSignInAccount[size];
                }
            };

    /** Expiry time in seconds. */
    public long expirationTimeSecs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the bare expiry long is written; the Play services class writes a SafeParcel with
        // the whole account.
        out.writeLong(expirationTimeSecs);
    }
}
