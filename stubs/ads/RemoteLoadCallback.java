// Stand-in for the ad SDK's load-failure callback.
package ads;

import android.os.RemoteException;

public interface RemoteLoadCallback {
    void onLoadFailed(String details) throws RemoteException;
}
