// Stand-in for Firebase's AnalyticsConnector (only its listener interface).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {

    /** Receives analytics connector messages. */
    interface AnalyticsConnectorListener {

        void onMessageTriggered(int topic, android.os.Bundle message);
    }
}
