// Stand-in for the ad SDK's lite SDK info interface, under the name the code uses.
package remote;

import android.os.RemoteException;

import ads.AdapterCreator;

public interface LiteSdkInfoApi {
    LiteSdkVersion getLiteSdkVersion() throws RemoteException;

    AdapterCreator getAdapterCreator() throws RemoteException;
}
