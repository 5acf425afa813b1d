package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

/**
 * Forwards analytics connector messages to the logger that matches the event origin.
 */
public class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {

  public AnalyticsEventReceiver crashlyticsLogger;

  public AnalyticsEventReceiver defaultLogger;

  @Override
  public void onMessageTriggered(int topic, Bundle message) {
    String logText =
        String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", topic, message);
    // The message appears only when verbose logging is on for this tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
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

    AnalyticsEventReceiver logger;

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
      logger.onEvent(name, params);
    }
  }
}
