// Stand-in for the ad SDK view owner.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface ViewOwner {
    View getView();
}
