package app.analytics;

import android.util.Log;

import p6.i_2;

/**
 * Logs a failed settings fetch to the console.
 */
public class SettingsErrorLogger implements p6.a_2<Void, Object> {
  @Override
  public Object h(i_2<Void> t) {
    // Logs only when t.m() is false, passing t.h() as the throwable; it always returns null.
    if (!t.m()) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", t.h());
    }
    return null;
  }
}
