// Stand-in for the ad web view context owner.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface ContextOwner {
    Context getContext();
}
