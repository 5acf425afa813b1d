// Stand-in for the ad SDK's root dependency graph that a banner's AdServicesComponent hangs off.
package ads;

import android.content.Context;

// The ad SDK's root graph that a banner's AdServicesComponent hangs off. Context, executors and clock
// are real; every other provider hands out a plain value named after it.
public final class ParentComponent {
    public final DependencyProvider contextProvider;
    public final DependencyProvider executorProvider = SingletonProvider.wrap(ExecutorFactory.INSTANCE);
    public final DependencyProvider mainExecutorProvider = executorProvider;
    public final DependencyProvider callbackExecutorProvider = executorProvider;
    public final DependencyProvider timeSourceProvider = SingletonProvider.wrap(ClockFactory.INSTANCE);
    public final DependencyProvider adIdProvider = plain("adId");
    public final DependencyProvider adUnitStoreProvider = plain("adUnitStore");
    public final DependencyProvider applicationProvider = plain("application");
    public final DependencyProvider audioProvider = plain("audio");
    public final DependencyProvider browserProvider = plain("browser");
    public final DependencyProvider commonSignalProvider = plain("commonSignal");
    public final DependencyProvider connectivityProvider = plain("connectivity");
    public final DependencyProvider consentProvider = plain("consent");
    public final DependencyProvider deviceInfoProvider = plain("deviceInfo");
    public final DependencyProvider displayMetricsProvider = plain("displayMetrics");
    public final DependencyProvider environmentProvider = plain("environment");
    public final DependencyProvider flagsProvider = plain("flags");
    public final DependencyProvider inspectorProvider = plain("inspector");
    public final DependencyProvider listenerConfigProvider = plain("listenerConfig");
    public final DependencyProvider locationProvider = plain("location");
    public final DependencyProvider loggerProvider = plain("logger");
    public final DependencyProvider measurementProvider = plain("measurement");
    public final DependencyProvider mediationConfigProvider = plain("mediationConfig");
    public final DependencyProvider mediationRegistryProvider = plain("mediationRegistry");
    public final DependencyProvider networkProvider = plain("network");
    public final DependencyProvider optionalSignalsProvider = plain("optionalSignals");
    public final DependencyProvider packageInfoProvider = plain("packageInfo");
    public final DependencyProvider packageManagerProvider = plain("packageManager");
    public final DependencyProvider preferencesProvider = plain("preferences");
    public final DependencyProvider preloadConfigProvider = plain("preloadConfig");
    public final DependencyProvider queueConfigProvider = plain("queueConfig");
    public final DependencyProvider queueLimitsProvider = plain("queueLimits");
    public final DependencyProvider queueStoreProvider = plain("queueStore");
    public final DependencyProvider renderLatencyProvider = plain("renderLatency");
    public final DependencyProvider rendererLimitsProvider = plain("rendererLimits");
    public final DependencyProvider rendererTimeoutSourceProvider = plain("rendererTimeoutSource");
    public final DependencyProvider requestConfigProvider = plain("requestConfig");
    public final DependencyProvider requestQueueProvider = plain("requestQueue");
    public final DependencyProvider sessionStoreProvider = plain("sessionStore");
    public final DependencyProvider settingsProvider = plain("settings");
    public final DependencyProvider signalConfigProvider = plain("signalConfig");
    public final DependencyProvider signalTimeoutProvider = plain("signalTimeout");
    public final DependencyProvider statsProvider = plain("stats");
    public final DependencyProvider storageProvider = plain("storage");
    public final DependencyProvider thirdPartyRendererProvider = plain("thirdPartyRenderer");
    public final DependencyProvider timingProvider = plain("timing");
    public final DependencyProvider trackerProvider = plain("tracker");
    public final DependencyProvider userAgentProvider = plain("userAgent");
    public final DependencyProvider versionInfoProvider = plain("versionInfo");
    public final DependencyProvider webViewProvider = plain("webView");

    public ParentComponent(Context context) {
        contextProvider = InstanceProvider.of(context);
    }

    private static DependencyProvider plain(String name) {
        return SingletonProvider.wrap(new WiredFactory(0, name));
    }

    public static DependencyProvider contextOf(ParentComponent component) {
        return component.contextProvider;
    }

    public static DependencyProvider executorOf(ParentComponent component) {
        return component.executorProvider;
    }

    public static DependencyProvider clockOf(ParentComponent component) {
        return component.timeSourceProvider;
    }

    public static DependencyProvider flagsOf(ParentComponent component) {
        return component.flagsProvider;
    }

    public static DependencyProvider storageOf(ParentComponent component) {
        return component.storageProvider;
    }

    public static DependencyProvider callbackExecutorOf(ParentComponent component) {
        return component.callbackExecutorProvider;
    }

    public static DependencyProvider listenerConfigOf(ParentComponent component) {
        return component.listenerConfigProvider;
    }

    public static DependencyProvider loggerOf(ParentComponent component) {
        return component.loggerProvider;
    }

    public static DependencyProvider preloadConfigOf(ParentComponent component) {
        return component.preloadConfigProvider;
    }

    public static DependencyProvider queueConfigOf(ParentComponent component) {
        return component.queueConfigProvider;
    }

    public static DependencyProvider queueLimitsOf(ParentComponent component) {
        return component.queueLimitsProvider;
    }

    public static DependencyProvider queueStoreOf(ParentComponent component) {
        return component.queueStoreProvider;
    }

    public static DependencyProvider statsOf(ParentComponent component) {
        return component.statsProvider;
    }
}
