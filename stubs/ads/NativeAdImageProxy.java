// Stand-in for the ad SDK's native ad image binder proxy.
package ads;

import android.os.IBinder;

public final class NativeAdImageProxy implements NativeAdImage {
    public final IBinder binder;

    public NativeAdImageProxy(IBinder binder) {
        this.binder = binder;
    }
}
