// Stand-in for Play services' GmsClient (play-services-base): binds to its service by action.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient implements Api.Client {

    public final Context context;
    /** The service interface once connected, else null. */
    public volatile IInterface service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        this.context = context;
    }

    /** Minimum Play services version. */
    public abstract int getMinApkVersion();

    /** Wraps the service binder in its interface. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** Features the API needs. */
    public abstract Feature[] getApiFeatures();

    /** Extra arguments of the service request. */
    public abstract Bundle getGetServiceRequestExtraArgs();

    /** The service interface descriptor. */
    public abstract String getServiceDescriptor();

    /** The action that starts the service. */
    public abstract String getStartServiceAction();

    public abstract boolean getUseDynamicLookup();

    /** Binds to the Play services service by action; onConnected runs once bound, or at once if it can't bind. */
    @Override
    public void connect(final Runnable onConnected) {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            onConnected.run();
        }
    }
}
