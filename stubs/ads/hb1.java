// Stand-in for Play Core's overlay service interface, under the name the code uses.
package ads;

import android.os.IInterface;

public interface hb1 extends IInterface {
}
