// Stand-in for Crashlytics' handler that wires the analytics connector once it is available (plain: no analytics
// connector is linked).
package com.google.firebase.crashlytics.internal;

import java.util.function.Consumer;
import app.analytics.AnalyticsDeferredProxy;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

public final class AnalyticsDeferredHandler implements Consumer<Deferred<AnalyticsConnector>> {

    public AnalyticsDeferredHandler(AnalyticsDeferredProxy proxy, int kind) {
    }

    @Override
    public void accept(Deferred<AnalyticsConnector> provider) {
    }
}
