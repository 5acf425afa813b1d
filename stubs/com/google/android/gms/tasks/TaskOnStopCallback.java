// Stand-in for Play services' task on-stop callback (play-services-tasks): registers itself with the activity's
// LifecycleFragment and keeps weak references to listener registrations.
package com.google.android.gms.tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class TaskOnStopCallback {

    /** Listener registrations tied to the activity. */
    public final List<WeakReference<Object>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }
}
