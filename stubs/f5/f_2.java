// Stand-in for Play services' GmsClient (play-services-base): binds to its service by action, under the name the code uses.
package f5;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;

public abstract class f_2 implements a_2.f_2 {

    public final Context v;
    /** The service interface once connected, else null. */
    public volatile IInterface w;

    protected f_2(Context context, Looper looper, int serviceId, c_2 settings, d5.c_2 callbacks, d5.h_2 failureListener) {
        v = context;
    }

    /** Minimum Play services version. */
    public abstract int g();

    /** Wraps the service binder in its interface. */
    public abstract IInterface o(IBinder binder);

    /** Features the API needs. */
    public abstract b5.c_2[] r();

    /** Extra arguments of the service request. */
    public abstract Bundle u();

    /** The service interface descriptor. */
    public abstract String x();

    /** The action that starts the service. */
    public abstract String y();

    public abstract boolean z();

    /** Binds to the Play services service by action; onConnected runs once bound, or at once if it can't bind. */
    @Override
    public void a(final Runnable onConnected) {
        Intent intent = new Intent(y()).setPackage("com.google.android.gms");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                w = o(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                w = null;
            }
        };
        if (!v.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            onConnected.run();
        }
    }
}
