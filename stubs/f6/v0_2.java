// Stand-in for the measurement SDK's result callback, under the name the code uses.
package f6;

import android.os.Bundle;
import android.os.RemoteException;

public interface v0_2 {
    void Q2(Bundle result) throws RemoteException;
}
