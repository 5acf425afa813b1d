// Stand-in for the measurement SDK's utilities.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.common.ObjectHolder;

public class MeasurementUtils extends ObjectHolder {
    public MeasurementUtils(MeasurementCore owner) {
        super(owner);
    }

    /**
     * This is fixed at false in this stub, unlike the SDK, which compares the app id with a debug
     * system property.
     */
    public boolean isDebugApp(String appId) {
        return false;
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementCore) held).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Whether the app ids differ from the stored ones (GMP id first, else the AdMob id).
    public boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    /**
     * This is fixed at false in this stub, unlike the SDK, which asks the package manager about
     * its receiver.
     */
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public MeasurementEvent buildEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean checked) {
        if (name == null) {
            return null;
        }
        return new MeasurementEvent(name, params, origin, timestamp);
    }

    // Hands the session id to the callback under "r".
    public void returnLongValue(BundleReceiver callback, Long sessionId) {
        Bundle result = new Bundle();
        result.putLong("r", sessionId);
        try {
            callback.send(result);
        } catch (RemoteException e) {
            ((MeasurementCore) held).getLog().error.log("Error returning long value to wrapper", e);
        }
    }
}
