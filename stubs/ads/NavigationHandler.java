// Stand-in for the ad web view activity owner.
package ads;

import android.app.Activity;

public interface NavigationHandler {
    Activity getActivity();
}
