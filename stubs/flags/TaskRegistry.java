// Stand-in for the measurement SDK's task-runner flag group, under the name the code uses.
package flags;

import java.util.function.Supplier;

public final class TaskRegistry {

    public static final TaskRegistry instance = new TaskRegistry();

    /** Gives a handle that reads the current flag value. */
    public final Supplier<Object> handle = TaskHandle::new;
}
