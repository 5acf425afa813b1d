// Stand-in for the view of the measurement SDK's task-runner flag group (reads the current value).
package com.google.android.gms.internal.measurement;


public final class TaskRunnerFlagView {

    public Object value() {
        return FeatureFlags.state.get("measurement.task_runner", Boolean.FALSE);
    }
}
