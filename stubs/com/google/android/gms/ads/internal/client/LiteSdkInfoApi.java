// Stand-in for the ad SDK's lite SDK info interface.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import ads.AdapterCreator;

public interface LiteSdkInfoApi {
    LiteSdkVersion getLiteSdkVersion() throws RemoteException;

    AdapterCreator getAdapterCreator() throws RemoteException;
}
