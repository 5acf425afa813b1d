// Stand-in for the ad SDK's lite SDK info binder stub, under the name the code uses.
package remote;

import android.os.IBinder;

public final class LiteSdkInfoStub {
    public static LiteSdkInfoApi asInterface(IBinder binder) {
        return binder == null ? null : (LiteSdkInfoApi) binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
