/*
 * A Callable that, when shouldFlush is true, hands a BackgroundInitializationCall to the core's
 * backgroundExecutor. The call is built from the core and the settings provider and is wrapped in
 * a TaskForwardingRunnable with a new TaskCompletionSource. call() returns null right away in both
 * cases and never waits for the work; the completion source is a local, so nothing here sees the
 * outcome.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.firebase.crashlytics.internal.common.BackgroundInitializationCall;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.emoji2.text.TaskForwardingRunnable;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class FlushTask implements Callable {

  public final boolean shouldFlush;
  public final CrashlyticsCore core;
  public final SettingsProvider settingsProvider;

  /**
   * The parameters map to differently named fields: dataCollector becomes core and flushCallback
   * becomes settingsProvider.
   */
  public FlushTask(
      boolean shouldFlush, CrashlyticsCore dataCollector, SettingsProvider flushCallback) {
    this.shouldFlush = shouldFlush;
    this.core = dataCollector;
    this.settingsProvider = flushCallback;
  }

  @Override
  public Object call() {
    if (shouldFlush) {
      Executor executor = core.backgroundExecutor;
      BackgroundInitializationCall task = new BackgroundInitializationCall(core, settingsProvider);
      TaskCompletionSource completionSource = new TaskCompletionSource<>();
      // Hand the task to the collector's executor
      executor.execute(new TaskForwardingRunnable(task, executor, completionSource));
    }
    return null;
  }
}
