// Stand-in for Crashlytics' UnavailableAnalyticsEventLogger (the build merged it with other small SDK classes; the
// int constructor argument picks the merged variant and is ignored).
package com.google.firebase.crashlytics.internal.analytics;

public final class UnavailableAnalyticsEventLogger implements AnalyticsEventLogger {

    public UnavailableAnalyticsEventLogger(int kind) {
    }
}
