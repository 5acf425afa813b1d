// Stand-in for the LMD overlay service binder interface
// (com.google.android.play.core.lmd.protocol.ILmdOverlayService); no methods are used.
package ads;

import android.os.IInterface;

public interface OverlayService extends IInterface {
}
