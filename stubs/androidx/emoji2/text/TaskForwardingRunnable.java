// Stand-in for a merged helper runnable the build (R8) placed under androidx.emoji2.text (not an AndroidX class):
// runs a task-returning callable and forwards its outcome to a TaskCompletionSource.
package androidx.emoji2.text;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskForwardingRunnable implements Runnable {

    private final Callable<Task<Void>> task;
    private final Executor executor;
    private final TaskCompletionSource<Void> source;

    public TaskForwardingRunnable(Callable<Task<Void>> task, Executor executor, TaskCompletionSource<Void> source) {
        this.task = task;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            Task<Void> result = task.call();
            result.addOnSuccessListener(executor, value -> source.task.setResult(value));
            result.addOnFailureListener(executor, failure -> source.task.setException(failure));
        } catch (Exception e) {
            source.task.setException(e);
        }
    }
}
