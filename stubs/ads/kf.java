// Stand-in for Play services' binder proxy base (sends calls to a remote binder), under the name the code uses.
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class kf implements IInterface {

    public final IBinder a;
    public final String b;

    /** The third argument is unused. */
    public kf(IBinder remote, String descriptor, int unused) {
        a = remote;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** Sends one parcelable to the remote as a one-way call with the given code. */
    public void a(int code, Parcelable data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(b);
            parcel.writeInt(1);
            data.writeToParcel(parcel, 0);
            a.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
