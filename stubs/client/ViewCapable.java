// Stand-in for the ad SDK view owner, under the name the code uses.
package client;

import android.view.View;

public interface ViewCapable {
    View getView();
}
