// Stand-in for the measurement SDK's utilities, under the name the code uses.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

public class v_2 extends c8.c_2 {
    public v_2(j_2 owner) {
        super(owner);
    }

    public boolean k0(String appId) {
        return false;
    }

    public boolean j0(String permission) {
        return ((j_2) u).t.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Whether the app ids differ from the stored ones (GMP id first, else the AdMob id).
    public boolean s0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public static boolean q0(Context context) {
        return false;
    }

    public static boolean r0(Context context) {
        return false;
    }

    public l6.p_2 L0(String appId, String name, Bundle params, String origin, long timestamp, boolean checked) {
        if (name == null) {
            return null;
        }
        return new l6.p_2(name, params, origin, timestamp);
    }

    // Hands the session id to the callback under "r".
    public void Z(f6.v0_2 callback, Long sessionId) {
        Bundle result = new Bundle();
        result.putLong("r", sessionId);
        try {
            callback.Q2(result);
        } catch (RemoteException e) {
            ((j_2) u).u().A.b("Error returning long value to wrapper", e);
        }
    }
}
