// Stand-in for the ad SDK's lite SDK info binder stub.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

public final class LiteSdkInfoStub {
    public static LiteSdkInfoApi asInterface(IBinder binder) {
        return binder == null ? null : (LiteSdkInfoApi) binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
