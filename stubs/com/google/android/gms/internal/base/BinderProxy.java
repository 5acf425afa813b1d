// Stand-in for Play services' binder proxy base (play-services-base): sends one parcelable to the remote binder as a
// one-way call under its interface descriptor.
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    /** The third argument is unused. */
    public BinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends one parcelable to the remote as a one-way call with the given code. */
    public void transactOneway(int code, Parcelable data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(descriptor);
            parcel.writeInt(1);
            data.writeToParcel(parcel, 0);
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
