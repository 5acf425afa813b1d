/*
 * Holds the analytics Deferred provider together with a breadcrumb source, a breadcrumb handler
 * list and an event logger that stand in until analytics is available. The constructor fills the
 * source with a DisabledBreadcrumbSource and the logger with an UnavailableAnalyticsEventLogger.
 * It then registers an AnalyticsDeferredHandler on the provider through whenAvailable, passing
 * this proxy to it.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.AnalyticsDeferredHandler;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

public class AnalyticsDeferredProxy {

  public final Deferred<AnalyticsConnector> analyticsProvider;

  /**
   * volatile, so a breadcrumb source replaced from another thread is seen by later readers
   * without locking.
   */
  public volatile BreadcrumbSource breadcrumbSource;

  /**
   * A plain ArrayList that starts empty; nothing in this class adds to it.
   */
  public final List<BreadcrumbHandler> breadcrumbHandlers;

  public volatile AnalyticsEventLogger analyticsEventLogger;

  /**
   * All four fields are assigned before whenAvailable is called, so even a callback that runs
   * during registration finds the defaults instead of nulls. A Deferred that is not an
   * OptionalProvider fails the cast with ClassCastException.
   */
  public AnalyticsDeferredProxy(Deferred<AnalyticsConnector> analyticsProvider) {
    DisabledBreadcrumbSource initialLogger = new DisabledBreadcrumbSource();
    UnavailableAnalyticsEventLogger initialFallback = new UnavailableAnalyticsEventLogger(7);
    this.analyticsProvider = analyticsProvider;
    this.breadcrumbSource = initialLogger;
    this.breadcrumbHandlers = new ArrayList<>();
    this.analyticsEventLogger = initialFallback;

    // Register a callback that runs once the provider is available
    AnalyticsDeferredHandler availabilityCallback = new AnalyticsDeferredHandler(this, 2);
    ((OptionalProvider) analyticsProvider).whenAvailable(availabilityCallback);
  }
}
