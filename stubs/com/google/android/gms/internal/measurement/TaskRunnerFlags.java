// Stand-in for the measurement SDK's task-runner phenotype flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class TaskRunnerFlags {

    public static final TaskRunnerFlags instance = new TaskRunnerFlags();

    /** Gives a handle that reads the current flag value. */
    public final Supplier<Object> handle = TaskRunnerFlagView::new;
}
