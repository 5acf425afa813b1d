package app.analytics;

import java.util.ArrayList;
import java.util.List;

import app.gesture.r_2;
import x6.v_2;

public class AnalyticsDeferredProxy {

  public final u7.a_2<u6.a_2> analyticsProvider;

  /**
   * volatile, so a logger replaced from another thread is seen by later readers without locking.
   */
  public volatile c7.b_2 logger;

  public final List<c7.a_2> listeners;

  public volatile b7.a_2 fallbackLogger;

  /**
   * Every field is assigned before the callback that receives `this` is registered, because it may
   * call back into a fully built instance.
   */
  public AnalyticsDeferredProxy(u7.a_2<u6.a_2> analyticsProvider) {
    c7.c_2 initialLogger = new c7.c_2();
    r_2 initialFallback = new r_2(7);
    this.analyticsProvider = analyticsProvider;
    this.logger = initialLogger;
    this.listeners = new ArrayList<>();
    this.fallbackLogger = initialFallback;

    // Register a callback that runs once the provider is available
    a_2 availabilityCallback = new a_2(this, 2);
    ((v_2) analyticsProvider).a(availabilityCallback);
  }
}
