// Stand-in for the binder proxy of the LMD overlay service interface (Play Core style); it only keeps the binder.
package ads;

import android.os.IBinder;

public final class OverlayServiceProxy implements OverlayService {
    public final IBinder binder;

    public OverlayServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
