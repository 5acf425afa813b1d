// Stand-in for Play Core's overlay service proxy, under the name the code uses.
package ads;

import android.os.IBinder;

public final class fb1 implements hb1 {
    public final IBinder binder;

    public fb1(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
