package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * Forwards analytics connector messages to the logger that matches the event origin.
 */
public class AnalyticsEventListener implements u6.a_2.b_2 {

  public b7.b_2 crashlyticsLogger;

  public b7.b_2 defaultLogger;

  @Override
  public void a(int topic, Bundle message) {
    String logText =
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", topic, message);
    // Priority 2 is Log.VERBOSE, so the message appears only when verbose logging is on for this
    // tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", logText, null);
    }

    // Messages without a "name" are dropped before any logger is chosen.
    String name = message.getString("name");

    if (name == null) {
      // no event name so skip logging this event
      return;
    }

    Bundle params = message.getBundle("params");
    // A missing params bundle becomes an empty one, so the origin lookup and the logger never get
    // null.
    if (params == null) {
      params = new Bundle();
    }

    // Read the origin of the event
    String origin = params.getString("_o");

    b7.b_2 logger;

    // Calling equals on the literal also handles a null origin, which goes to the default logger.
    if ("clx".equals(origin)) {
      // Select the Crashlytics logger if the origin matches.
      logger = crashlyticsLogger;
    } else {
      // Otherwise default to the default logger.
      logger = defaultLogger;
    }

    // A logger may not have been registered, so drop events that cannot be logged.
    if (logger != null) {
      logger.l(name, params);
    }
  }
}
