// Stand-in for Play services' LifecycleCallback (play-services-basement), under the name the code uses.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, d5.e_2> FRAGMENTS = new WeakHashMap<>();

    /** The activity's callback holder, made on first use. */
    public static d5.e_2 b(Activity activity) {
        synchronized (FRAGMENTS) {
            d5.e_2 fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new d5.e_2();
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }
}
