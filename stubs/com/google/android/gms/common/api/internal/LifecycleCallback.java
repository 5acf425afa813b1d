// Stand-in for Play services' LifecycleCallback (play-services-basement): getFragment gives the activity's
// LifecycleFragment.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();

    /** The activity's callback holder, made on first use. */
    public static LifecycleFragment getFragment(Activity activity) {
        synchronized (FRAGMENTS) {
            LifecycleFragment fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }
}
