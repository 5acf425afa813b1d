// Stand-in for the ad SDK's native ad source.
package ads;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdSource {
    String getText() throws RemoteException;

    List getImageObjects() throws RemoteException;
}
