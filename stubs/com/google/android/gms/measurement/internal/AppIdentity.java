// Stand-in for the measurement SDK's app identity component (app id, GMP and AdMob app ids, user id).
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.common.ObjectHolder;


public class AppIdentity extends ObjectHolder {
    public final String appId;
    public boolean initialized;
    public String admobAppId, userId, gmpAppId;

    public AppIdentity(MeasurementCore owner, String appId) {
        super(owner);
        this.appId = appId;
    }

    public void initialize() {
    }

    public void onInitialize() {
    }

    public void checkInitialized() {
    }

    public String getAppId() {
        return appId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    // Resets the session stitching token, which follows the user id.
    public void resetSessionStitchingToken() {
    }
}
