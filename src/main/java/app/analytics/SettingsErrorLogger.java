package app.analytics;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

/**
 * Logs a failed settings fetch to the console.
 */
public class SettingsErrorLogger implements Continuation<Void, Object> {
  @Override
  public Object then(Task<Void> t) {
    // Logs only when t.isSuccessful() is false, passing t.getException() as the throwable; it
    // always returns null.
    if (!t.isSuccessful()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", t.getException());
    }
    return null;
  }
}
