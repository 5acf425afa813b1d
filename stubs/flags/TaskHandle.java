// Stand-in for the measurement SDK's task-runner flag reader, under the name the code uses.
package flags;

import app.data.FeatureFlags;

public final class TaskHandle {

    public Object value() {
        return FeatureFlags.state.get("measurement.task_runner", Boolean.FALSE);
    }
}
