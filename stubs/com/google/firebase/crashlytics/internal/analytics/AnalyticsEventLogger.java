// Stand-in for Crashlytics' AnalyticsEventLogger (no methods here).
package com.google.firebase.crashlytics.internal.analytics;

public interface AnalyticsEventLogger {
}
