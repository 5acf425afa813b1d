// Stand-in for the ad web view activity owner, under the name the code uses.
package ads;

import android.app.Activity;

public interface NavigationHandler {
    Activity getActivity();
}
