package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.crash.l0_2;
import app.crash.v_2;
import app.crash.x_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.emoji2.text.TaskForwardingRunnable;

public class FlushTask implements Callable {

  public final boolean shouldFlush;
  public final x_2 dataCollector;
  public final k7.d_2 flushCallback;

  public FlushTask(
      boolean shouldFlush, x_2 dataCollector, k7.d_2 flushCallback) {
    this.shouldFlush = shouldFlush;
    this.dataCollector = dataCollector;
    this.flushCallback = flushCallback;
  }

  @Override
  public Object call() {
    // When shouldFlush is false nothing is scheduled; both paths return null, so callers get no
    // result.
    if (shouldFlush) {
      Executor executor = dataCollector.l;
      v_2 task = new v_2(dataCollector, flushCallback);
      ExecutorService commonExecutor = l0_2.a;
      TaskCompletionSource completionSource = new TaskCompletionSource<>();
      // Hand the task to the collector's executor
      executor.execute(new TaskForwardingRunnable(task, executor, completionSource));
    }
    return null;
  }
}
