// Stand-in for the ad web view context owner, under the name the code uses.
package layout;

import android.content.Context;

public interface LayoutMeasurer {
    Context getContext();
}
