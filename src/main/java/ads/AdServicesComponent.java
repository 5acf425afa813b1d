/*
 * Builds the provider graph for one banner ad on top of a ParentComponent. The constructor stores
 * the parent and three modules, then calls initCoreProviders. It next builds, in order, the cache,
 * signal, request, command-handler, renderer, preload, queue and ad-loader providers, then calls
 * initLateProviders and assigns a last group of adapters. Each step reads providers that earlier
 * steps left in fields, and an unassigned field is still null, so the order of assignments decides
 * what every factory receives. Afterwards, adLoader() and listenerRegistry() read two of these
 * providers, and the create methods pass the parent and this component to new child components.
 */
package ads;

import com.google.android.gms.internal.ads.ClientModule;
import com.google.android.gms.internal.ads.FourSourceFactory;
import com.google.android.gms.internal.ads.ThreeSourceFactory;
import com.google.android.gms.internal.ads.TwoSourceFactory;
import com.google.android.gms.internal.ads.CommandHandlerFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import com.google.android.gms.internal.ads.OptionsModule;
import com.google.android.gms.internal.ads.RenderOptionsModule;
import com.google.android.gms.internal.ads.GatedSources;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.FlacSeekTable;
import com.google.android.gms.internal.ads.PipelineStage;
import com.google.android.gms.internal.ads.SetProviderBuilder;

/** Dependency graph of a banner ad, built on top of the parent {@link ParentComponent}. */
public final class AdServicesComponent extends BannerComponent {
    /**
     * The fields from here through eventModuleCase1 are assigned inside initCoreProviders or
     * initLateProviders, not in the constructor body. Java allows a final field to be assigned
     * only in a constructor or initializer, so these stay non-final. Each one is null until the
     * method that sets it has run, which fixes where the constructor calls those two methods.
     */
    public DependencyProvider stageExecutorProvider;
    public DependencyProvider configurationCase7;
    public DependencyProvider stageListenerProvider;
    public DependencyProvider clientTaskCase19;
    public DependencyProvider loadObserverSetProvider;
    public DependencyProvider signalConfigCase8;
    public DependencyProvider loadObserverProvider;
    public DependencyProvider eventModuleCase4;
    public DependencyProvider eventModuleCase10;
    public DependencyProvider emptySignalCase1;
    public DependencyProvider constantSignalCase5;
    public DependencyProvider eventModuleCase13;
    public DependencyProvider configurationCase8;
    public DependencyProvider requestDispatchCase11;
    public DependencyProvider clientTaskCase21;
    public DependencyProvider requestBuilderCase26;
    public DependencyProvider cachedRequestTaskCase18;
    public DependencyProvider eventModuleCase9;
    public DependencyProvider signalConfigCase6;
    public DependencyProvider eventModuleCase12;
    public DependencyProvider signalConfigListenersProvider;
    public DependencyProvider signalConfigListenersCase14;
    public DependencyProvider eventModuleCase0;
    public DependencyProvider eventLogProvider;
    public DependencyProvider eventModuleCase3;
    public DependencyProvider adIdSource;
    public DependencyProvider adIdCase8;
    public DependencyProvider clientInfoProvider;
    public DependencyProvider clientStateProvider;
    public DependencyProvider clientProvider;
    public DependencyProvider overrideProvider;
    public DependencyProvider clientTaskProvider;
    public DependencyProvider clientTaskCase18;
    public DependencyProvider requestStateProvider;
    public DependencyProvider requestStateCase16;
    public DependencyProvider requestBuilderProvider;
    public DependencyProvider requestBuilderSource;
    public DependencyProvider requestBuilderCase25;
    public DependencyProvider signalConfigSource;
    public DependencyProvider signalConfigCase2;
    public DependencyProvider eventModuleCase2;
    public DependencyProvider inspectorRequestProvider;
    public DependencyProvider inspectorRequestCase12;
    public DependencyProvider configurationCase5;
    public DependencyProvider signalsStageProvider;
    public DependencyProvider clientTaskCase17;
    public DependencyProvider rendererStageProvider;
    public DependencyProvider signalConfigCase7;
    public DependencyProvider stageMapProvider;
    public DependencyProvider eventModuleCase1;
    /**
     * Set by its field initializer, which Java runs before the constructor body. It is therefore
     * already non-null when the constructor wraps it in componentProvider and when the create
     * methods hand it to child components.
     */
    public final AdServicesComponent self = this;
    /**
     * The parent graph. Most factories below take their platform-level inputs, such as context,
     * executors, settings, flags, preferences and version info, from providers exposed on this
     * object.
     */
    public final ParentComponent appComponent;
    public final EventModule eventModule;
    public final RequestModule requestModule;
    public final AdFormatModule formatModule;
    /**
     * The final fields from here to requestListenerProvider must each be assigned exactly once in
     * the constructor body. Their assignments run in an order where every provider a factory reads
     * has already been stored.
     */
    public final DependencyProvider loadObserverCase28;
    public final DependencyProvider signalConfigCase9;
    public final DependencyProvider sdkTimerProvider;
    public final DependencyProvider cacheKeyProvider;
    public final DependencyProvider cacheStoreProvider;
    public final DependencyProvider cacheReaderProvider;
    public final DependencyProvider cacheLookupProvider;
    public final DependencyProvider cacheLookupCase19;
    public final DependencyProvider requestListenersProvider;
    public final DependencyProvider requestListenerSetProvider;
    public final DependencyProvider listenerDispatchProvider;
    public final DependencyProvider requestContextProvider;
    public final DependencyProvider requestContextReaderProvider;
    public final DependencyProvider requestContextTaskProvider;
    public final DependencyProvider listenerContextSource;
    public final DependencyProvider adContextProvider;
    public final DependencyProvider deviceSignalProvider;
    public final DependencyProvider deviceSignalSource;
    public final DependencyProvider requestIdSignalProvider;
    public final DependencyProvider requestIdSignalSource;
    public final DependencyProvider defaultInstanceSetProvider;
    public final DependencyProvider adSizeSignalProvider;
    public final DependencyProvider adSizeSignalSource;
    public final DependencyProvider networkSignalProvider;
    public final DependencyProvider networkSignalSource;
    public final DependencyProvider localeSignalProvider;
    public final DependencyProvider localeSignalSource;
    public final DependencyProvider appSignalProvider;
    public final DependencyProvider appSignalSource;
    public final DependencyProvider requestSignalProvider;
    public final DependencyProvider requestSignalSource;
    public final DependencyProvider displaySignalProvider;
    public final DependencyProvider displaySignalSource;
    public final DependencyProvider batterySignalProvider;
    public final DependencyProvider batterySignalSource;
    public final DependencyProvider locationSignalProvider;
    public final DependencyProvider locationSignalSource;
    public final DependencyProvider networkStateSignalSource;
    public final DependencyProvider volumeSignalProvider;
    public final DependencyProvider volumeSignalSource;
    public final DependencyProvider deviceInfoSignalSource;
    public final DependencyProvider constantSignalCase8;
    public final DependencyProvider executorCase29;
    public final DependencyProvider storageSignalProvider;
    public final DependencyProvider storageSignalSource;
    public final DependencyProvider emptySignalCase5;
    public final DependencyProvider executorCase28;
    public final DependencyProvider browserSignalProvider;
    public final DependencyProvider browserSignalSource;
    public final DependencyProvider connectivitySignalProvider;
    public final DependencyProvider connectivitySignalSource;
    public final DependencyProvider screenSignalProvider;
    public final DependencyProvider screenSignalSource;
    public final DependencyProvider extrasProvider;
    public final DependencyProvider extrasSignalProvider;
    public final DependencyProvider extrasSignalSource;
    public final DependencyProvider timingSignalProvider;
    public final DependencyProvider timingSignalSource;
    public final DependencyProvider instanceCase7;
    public final DependencyProvider executorCase27;
    public final DependencyProvider inspectorSignalProvider;
    public final DependencyProvider inspectorSignalSource;
    public final DependencyProvider requestParamsSignalProvider;
    public final DependencyProvider requestParamsSignalSource;
    public final DependencyProvider consentSignalProvider;
    public final DependencyProvider consentSignalSource;
    public final DependencyProvider memorySignalProvider;
    public final DependencyProvider memorySignalSource;
    public final DependencyProvider packageSignalProvider;
    public final DependencyProvider packageSignalSource;
    public final DependencyProvider accessibilitySignalProvider;
    public final DependencyProvider accessibilitySignalSource;
    public final DependencyProvider audioSignalProvider;
    public final DependencyProvider audioSignalSource;
    public final DependencyProvider appSetIdSignalProvider;
    public final DependencyProvider appSetIdSignalSource;
    public final DependencyProvider environmentConfigProvider;
    public final DependencyProvider configurationProvider;
    public final DependencyProvider adConfigurationProvider;
    public final DependencyProvider adUnitProvider;
    public final DependencyProvider environmentSignalSource;
    public final DependencyProvider defaultInstanceCase25;
    public final DependencyProvider requestOptionsProvider;
    public final DependencyProvider requestOptionsCase0;
    public final DependencyProvider requestContextSignalSource;
    public final DependencyProvider overrideCase1;
    public final DependencyProvider versionSignalSource;
    public final DependencyProvider trackerSource;
    public final DependencyProvider trackerSignalSource;
    public final DependencyProvider settingsCase22;
    public final DependencyProvider adSessionProvider;
    public final DependencyProvider clientStateSignalSource;
    public final DependencyProvider rendererSupportSignalSource;
    public final DependencyProvider connectivityStateSignalSource;
    public final DependencyProvider contextCase24;
    public final DependencyProvider topicsClientProvider;
    public final DependencyProvider signalPipelineSignalSource;
    public final DependencyProvider signalSourcesProvider;
    public final DependencyProvider optionalSignalsCase11;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider requestDispatchProvider;
    public final DependencyProvider requestDispatchCase12;
    public final DependencyProvider requestDispatchSetProvider;
    public final DependencyProvider requestDispatchSetCase16;
    public final DependencyProvider adRequestProvider;
    public final DependencyProvider cachedRequestProvider;
    public final DependencyProvider cachedRequestTaskProvider;
    public final DependencyProvider cachedRequestTaskCase17;
    public final DependencyProvider eventListenersProvider;
    public final DependencyProvider listenerRegistryProvider;
    public final DependencyProvider adLoadConfigProvider;
    public final DependencyProvider appMeasurementNpaHandler;
    public final DependencyProvider inspectorServerDataHandler;
    public final DependencyProvider configHandlersProvider;
    public final DependencyProvider cookieHandler;
    public final DependencyProvider renderInBrowserHandler;
    public final DependencyProvider contentUrlOptOutHandler;
    public final DependencyProvider contentVerticalOptOutHandler;
    public final DependencyProvider measurementConsentHandler;
    public final DependencyProvider inspectorGestureHandler;
    public final DependencyProvider testModeHandler;
    public final DependencyProvider privacyApiConsentHandler;
    public final DependencyProvider topicsApiHandler;
    public final DependencyProvider requestHandlersProvider;
    public final DependencyProvider commandHandlerRegistryProvider;
    public final DependencyProvider rendererTimeoutProvider;
    public final DependencyProvider rendererEventDispatcherProvider;
    public final DependencyProvider rendererSupportProvider;
    public final DependencyProvider adResponseProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider rendererAdUnitProvider;
    public final DependencyProvider componentProvider;
    public final DependencyProvider componentBoundProvider;
    public final DependencyProvider rendererSettingsProvider;
    public final DependencyProvider rtbBannerRendererProvider;
    public final DependencyProvider optionalSignalsTaskProvider;
    public final DependencyProvider mediationOptionsProvider;
    public final DependencyProvider rendererSessionProvider;
    public final DependencyProvider requestVersionProvider;
    public final DependencyProvider firstPartyRendererProvider;
    public final DependencyProvider firstPartyDelayBannerRendererProvider;
    public final DependencyProvider firstPartyBannerRendererProvider;
    public final DependencyProvider rendererSwitchConfigProvider;
    public final DependencyProvider adServerResponseProvider;
    public final DependencyProvider renderingOptionsProvider;
    public final DependencyProvider eventListenerProvider;
    public final DependencyProvider formatListenerProvider;
    public final DependencyProvider mediationFlagCase1;
    public final DependencyProvider recursiveBannerRendererProvider;
    public final DependencyProvider displayMetricsRequestProvider;
    public final DependencyProvider thirdPartyBannerRendererProvider;
    public final DependencyProvider recursiveRendererSwitcherProvider;
    public final DependencyProvider customRenderingProvider;
    public final DependencyProvider customRendererProvider;
    public final DependencyProvider bannerRenderersProvider;
    public final DependencyProvider rendererSelectorProvider;
    public final DependencyProvider rendererResolverProvider;
    public final DependencyProvider bannerRenderPipelineProvider;
    public final DependencyProvider configurationCase10;
    public final DependencyProvider clientTaskCase20;
    public final DependencyProvider renderListenersProvider;
    public final DependencyProvider renderListenersCase15;
    public final DependencyProvider nullInstanceProvider;
    public final DependencyProvider preloadStoreProvider;
    public final DependencyProvider preloadConfigProvider;
    public final DependencyProvider preloadSupportProvider;
    public final DependencyProvider preloadManagerProvider;
    public final DependencyProvider preloadRequestProvider;
    public final DependencyProvider preloadRequestHandlerProvider;
    public final DependencyProvider preloadPipelineProvider;
    public final DependencyProvider preloadPipelinesProvider;
    public final DependencyProvider configurationCase9;
    public final DependencyProvider clientTaskCase22;
    public final DependencyProvider listenerPipelineProvider;
    public final DependencyProvider preloadTaskProvider;
    public final DependencyProvider listenerConfigCase28;
    public final DependencyProvider requestBuilderCase24;
    public final DependencyProvider signalConfigCase5;
    public final DependencyProvider eventModuleCase11;
    public final DependencyProvider inspectorRequestCase11;
    public final DependencyProvider preloadCallbackProvider;
    public final DependencyProvider preloadCallbackCase15;
    public final DependencyProvider mediationFlagCase0;
    public final DependencyProvider adListenersProvider;
    public final DependencyProvider listenerSetProvider;
    public final DependencyProvider listenerDispatcherProvider;
    public final DependencyProvider queueStoreProvider;
    public final DependencyProvider queueProvider;
    public final DependencyProvider queueReaderProvider;
    public final DependencyProvider queueWriterProvider;
    public final DependencyProvider queueConfigProvider;
    public final DependencyProvider queueManagerProvider;
    public final DependencyProvider queueCoordinatorProvider;
    public final DependencyProvider adLoaderProvider;
    public final DependencyProvider signalConfigCase3;
    public final DependencyProvider staticListenerCase1;
    public final DependencyProvider configurationCase6;
    public final DependencyProvider signalConfigCase1;
    public final DependencyProvider eventModuleCase5;
    public final DependencyProvider requestListenerProvider;
    /**
     * These non-final fields are the last ones assigned, after initLateProviders returns, at the
     * very end of the constructor.
     */
    public DependencyProvider formatEventProvider;
    public DependencyProvider signalConfigCase4;
    public DependencyProvider eventModuleCase6;
    public DependencyProvider fixedListenerCase1;
    public DependencyProvider eventSourceProvider;
    public DependencyProvider eventModuleCase7;
    public DependencyProvider inspectorRequestCase10;
    public DependencyProvider formatStateProvider;
    public DependencyProvider eventModuleCase8;
    public DependencyProvider singleListenerSetProvider;
    public DependencyProvider singleListenerSetCase9;
    public DependencyProvider fixedSignalCase3;
    public DependencyProvider fixedHandlerCase2;

    /**
     * renderingModule feeds rendererSupportProvider, while customRenderingModule feeds
     * renderingOptionsProvider and customRenderingProvider. Both parameters have the same type, so
     * swapping the two arguments still compiles but wires each module into the other's factories.
     * extras and overrides go through InstanceProvider.ofNullable, so either may be passed as
     * null.
     */
    public AdServicesComponent(ParentComponent appComponent, AdContextModule adContextModule, AdFormatModule formatModule,
            OptionsModule options, RenderOptionsModule renderOptions, ClientModule clientModule,
            SlotModule slotModule, EventModule eventModule, RequestModule requestModule,
            RenderingModule renderingModule, RenderingModule customRenderingModule,
            FlacSeekTable mediationModule, SessionModule sessionModule,
            OverrideModule overrides, ExtrasModule extras) {
        // The four fields are stored before initCoreProviders runs. That method reads
        // this.appComponent into a local instead of taking the parent as a parameter, and it would
        // see null if this assignment came later.
        this.appComponent = appComponent;
        this.eventModule = eventModule;
        this.requestModule = requestModule;
        this.formatModule = formatModule;
        // Must run before anything below. It assigns requestStateProvider, requestStateCase16,
        // requestBuilderProvider, clientProvider, clientTaskProvider, adIdSource,
        // signalConfigSource, inspectorRequestProvider, stageListenerProvider and
        // loadObserverProvider. The next lines read loadObserverProvider, signalConfigSource and
        // stageListenerProvider straight away.
        initCoreProviders(adContextModule, formatModule, options, renderOptions, clientModule, slotModule,
                eventModule, requestModule, renderingModule, overrides);
        loadObserverCase28 = ListenerSources.create(loadObserverProvider, 28);
        // signalConfigSource is adapted by SignalAdapterFactory with nine different integers. Here
        // it is 9; the constructor body later uses 5, 3, 1 and 4, initCoreProviders uses 2, and
        // initLateProviders uses 7, 8 and 6. Each call builds a separate adapter over the same
        // paired source.
        signalConfigCase9 = new SignalAdapterFactory(signalConfigSource, 9);
        // One timer provider is shared by cacheLookupProvider, cachedRequestProvider and
        // preloadPipelineProvider; all three receive this same wrapped instance.
        sdkTimerProvider = SingletonProvider.wrap(SdkTimerFactory.INSTANCE);
        // Cache chain, with each step built from the one before. The key comes from the app
        // context, the store from the key plus the time source, the reader from the store plus
        // preferences, and the lookup from the timer plus the reader. It ends in a
        // SingletonProvider-wrapped adapter with 19 that joins the request listener set.
        // cacheStoreProvider is reused by cachedRequestProvider further down.
        cacheKeyProvider = new CacheKeyFactory(appComponent.contextProvider);
        cacheStoreProvider = new CacheStoreFactory(cacheKeyProvider, appComponent.timeSourceProvider);
        cacheReaderProvider = new CacheReaderFactory(cacheStoreProvider, appComponent.preferencesProvider);
        cacheLookupProvider = new CacheLookupFactory(sdkTimerProvider, cacheReaderProvider);
        cacheLookupCase19 = SingletonProvider.wrap(new SignalAdapterFactory(cacheLookupProvider, 19));
        // SetProvider takes two parallel lists: single providers first, collection providers
        // second. The four adds below interleave. Afterwards listenerProviders is
        // [loadObserverCase28, cacheLookupCase19] and listenerCollections is
        // [stageListenerProvider, signalConfigCase9]. Moving an add to the other list moves that
        // entry to the other constructor argument.
        ArrayList listenerProviders = new ArrayList<>(2);
        ArrayList listenerCollections = new ArrayList<>(2);
        // stageListenerProvider was set at the end of initCoreProviders. If that call came after
        // this point, null would be added to the list.
        listenerCollections.add(stageListenerProvider);
        listenerProviders.add(loadObserverCase28);
        listenerCollections.add(signalConfigCase9);
        listenerProviders.add(cacheLookupCase19);
        requestListenersProvider = new SetProvider(listenerProviders, listenerCollections);
        // The request listener set is turned into a listener set and then combined with the
        // parent's executor in a SingletonProvider-wrapped factory. The resulting
        // listenerDispatchProvider is passed to the ad request, the RTB, third-party and custom
        // renderers, the banner render pipeline, the queue reader and coordinator, and the ad
        // loader.
        requestListenerSetProvider = new RequestListenerSetFactory(requestListenersProvider);
        listenerDispatchProvider = SingletonProvider.wrap(
                new ExecutorSignalFactory(appComponent.executorProvider, requestListenerSetProvider, 12));
        // The request context is one of the most shared nodes. The context reader and task, the
        // ad-size, request and session signals, the cookie handler, the renderer ad unit, the
        // renderer session, the preload request and several renderer factories all read it.
        requestContextProvider = SingletonProvider.wrap(
                new RequestContextFactory(requestModule, appComponent.contextProvider));
        requestContextReaderProvider = new RequestContextReaderFactory(requestContextProvider);
        // The task combines the context provider with its own reader, using 21.
        // requestContextReaderProvider and this task are both passed to requestContextSignalSource
        // and to adRequestProvider.
        requestContextTaskProvider = SingletonProvider.wrap(
                new BoundTaskFactory(requestContextProvider, requestContextReaderProvider, 21));
        // Pairs the request listener dispatcher with the request context, using 23. In this class
        // it is consumed only by adRequestProvider.
        listenerContextSource = PairedSources.create(listenerDispatchProvider, requestContextProvider, 23);
        adContextProvider = new AdContextFactory(adContextModule);
        // Most signals below follow one pattern. A signal factory is built from parent providers
        // and is then wrapped with the parent executor by TwoSourceFactory, BoundTaskFactory,
        // ExecutorSignalFactory or ScheduledSignalFactory plus an integer. Each wrapped source is
        // later added to signalProviders, so adding a new signal takes both steps plus an add
        // there.
        deviceSignalProvider = new DeviceSignalFactory(appComponent.mainExecutorProvider,
                appComponent.contextProvider, requestStateProvider, adContextProvider);
        deviceSignalSource = new TwoSourceFactory(deviceSignalProvider, appComponent.executorProvider, 7);
        requestIdSignalProvider = new RequestIdSignalFactory(requestStateProvider);
        requestIdSignalSource = new BoundTaskFactory(requestIdSignalProvider, appComponent.executorProvider, 3);
        // A one-element set holding SharedFactories.DEFAULT, with no collections. The same DEFAULT
        // instance, kept in sharedDefault, is also passed directly to the timing, session,
        // renderer-support and ad-load-config factories, and initCoreProviders passes it to
        // AdRequestBuilderFactory. Some consumers therefore get it as a set member and others as a
        // bare dependency.
        ArrayList defaultInstances = new ArrayList<>(1);
        List noDefaultCollections = Collections.emptyList();
        IndexedInstanceFactory sharedDefault = SharedFactories.DEFAULT;
        defaultInstances.add(sharedDefault);
        defaultInstanceSetProvider = new SetProvider(defaultInstances, noDefaultCollections);
        // The ad-size signal needs adContextProvider, requestContextProvider and the
        // default-instance set. All three are built above, which is why this signal comes after
        // them.
        adSizeSignalProvider = new AdSizeSignalFactory(adContextProvider, requestContextProvider,
                defaultInstanceSetProvider);
        adSizeSignalSource = new TwoSourceFactory(adSizeSignalProvider, appComponent.executorProvider, 8);
        networkSignalProvider = new NetworkSignalFactory(appComponent.networkProvider, requestStateProvider,
                appComponent.contextProvider, appComponent.connectivityProvider);
        networkSignalSource = new TwoSourceFactory(networkSignalProvider, appComponent.executorProvider, 28);
        localeSignalProvider = new LocaleSignalFactory(appComponent.contextProvider, defaultInstanceSetProvider);
        localeSignalSource = new ExecutorSignalFactory(localeSignalProvider, appComponent.executorProvider, 6);
        appSignalProvider = new AppSignalFactory(appComponent.settingsProvider, appComponent.applicationProvider,
                appComponent.packageInfoProvider);
        appSignalSource = new BoundTaskFactory(appSignalProvider, appComponent.executorProvider, 26);
        requestSignalProvider = new RequestSignalFactory(requestContextProvider);
        requestSignalSource = new ExecutorSignalFactory(requestSignalProvider, appComponent.executorProvider, 3);
        displaySignalProvider = new DisplaySignalFactory(appComponent.contextProvider);
        displaySignalSource = new ScheduledSignalFactory(displaySignalProvider, appComponent.executorProvider, 0);
        batterySignalProvider = new BatterySignalFactory(appComponent.contextProvider);
        batterySignalSource = new BoundTaskFactory(batterySignalProvider, appComponent.executorProvider, 28);
        locationSignalProvider = new LocationSignalFactory(appComponent.contextProvider,
                appComponent.versionInfoProvider, appComponent.locationProvider);
        locationSignalSource = new ScheduledSignalFactory(locationSignalProvider, appComponent.executorProvider, 5);
        // networkStateSignalSource and deviceInfoSignalSource wrap parent providers directly, with
        // no local signal factory between the parent and the executor wrapper.
        networkStateSignalSource = new ScheduledSignalFactory(appComponent.networkProvider,
                appComponent.executorProvider, 6);
        volumeSignalProvider = new VolumeSignalFactory(appComponent.contextProvider);
        volumeSignalSource = new ExecutorSignalFactory(volumeSignalProvider, appComponent.executorProvider, 9);
        deviceInfoSignalSource = new ExecutorSignalFactory(appComponent.deviceInfoProvider,
                appComponent.executorProvider, 1);
        // These adapters are built from an integer alone or from the bare executor provider. Of
        // them, executorCase29 and executorCase28 go into signalProviders, and executorCase27 goes
        // into signalCollections.
        constantSignalCase8 = new ConstantSignalFactory(8);
        executorCase29 = new SignalAdapterFactory(appComponent.executorProvider, 29);
        storageSignalProvider = new StorageSignalFactory(appComponent.storageProvider, appComponent.contextProvider);
        storageSignalSource = new ExecutorSignalFactory(storageSignalProvider, appComponent.executorProvider, 7);
        emptySignalCase5 = new EmptySignalFactory(5);
        executorCase28 = new SignalAdapterFactory(appComponent.executorProvider, 28);
        browserSignalProvider = new BrowserSignalFactory(appComponent.browserProvider);
        browserSignalSource = new ScheduledSignalFactory(browserSignalProvider, appComponent.executorProvider, 3);
        connectivitySignalProvider = new ConnectivitySignalFactory(appComponent.connectivityProvider);
        connectivitySignalSource = new BoundTaskFactory(connectivitySignalProvider, appComponent.executorProvider,
                27);
        screenSignalProvider = new ScreenSignalFactory(appComponent.contextProvider);
        screenSignalSource = new ExecutorSignalFactory(screenSignalProvider, appComponent.executorProvider, 8);
        // extras may be null, since InstanceProvider.ofNullable accepts it. The extras signal is
        // built on that provider rather than on the raw ExtrasModule, then bound to the executor
        // with 29.
        extrasProvider = InstanceProvider.ofNullable(extras);
        extrasSignalProvider = new ExtrasSignalFactory(extrasProvider);
        extrasSignalSource = new BoundTaskFactory(extrasSignalProvider, appComponent.executorProvider, 29);
        timingSignalProvider = new TimingSignalFactory(appComponent.timingProvider, requestStateProvider,
                sharedDefault);
        timingSignalSource = new ExecutorSignalFactory(timingSignalProvider, appComponent.executorProvider, 2);
        instanceCase7 = new IndexedInstanceFactory(7);
        executorCase27 = new SignalAdapterFactory(appComponent.executorProvider, 27);
        inspectorSignalProvider = new InspectorSignalFactory(appComponent.inspectorProvider);
        inspectorSignalSource = new ExecutorSignalFactory(inspectorSignalProvider, appComponent.executorProvider, 5);
        requestParamsSignalProvider = new RequestParamsSignalFactory(requestStateProvider);
        requestParamsSignalSource = new ExecutorSignalFactory(requestParamsSignalProvider,
                appComponent.executorProvider, 4);
        consentSignalProvider = new ConsentSignalFactory(requestStateProvider, appComponent.consentProvider);
        consentSignalSource = new BoundTaskFactory(consentSignalProvider, appComponent.executorProvider, 25);
        memorySignalProvider = new MemorySignalFactory(appComponent.contextProvider, requestStateProvider,
                appComponent.versionInfoProvider);
        memorySignalSource = new ScheduledSignalFactory(memorySignalProvider, appComponent.executorProvider, 4);
        packageSignalProvider = new PackageSignalFactory(appComponent.versionInfoProvider);
        packageSignalSource = new ExecutorSignalFactory(packageSignalProvider, appComponent.executorProvider, 0);
        accessibilitySignalProvider = new AccessibilitySignalFactory(appComponent.contextProvider);
        accessibilitySignalSource = new ScheduledSignalFactory(accessibilitySignalProvider,
                appComponent.contextProvider, 1);
        audioSignalProvider = new AudioSignalFactory(appComponent.contextProvider, appComponent.audioProvider);
        audioSignalSource = new ScheduledSignalFactory(audioSignalProvider, appComponent.executorProvider, 2);
        appSetIdSignalProvider = new AppSetIdSignalFactory(appComponent.contextProvider);
        appSetIdSignalSource = new TwoSourceFactory(appSetIdSignalProvider, appComponent.executorProvider, 29);
        // Configuration chain. environmentConfigProvider combines environment, ad id and request
        // state behind SingletonProvider.wrap. configurationProvider links it with the raw
        // environment provider, and adConfigurationProvider wraps that. configurationProvider is
        // also read by the RendererSelectorFactory adapters and by initLateProviders, so it must
        // exist before both.
        environmentConfigProvider = SingletonProvider.wrap(new ThreeSourceFactory(appComponent.environmentProvider,
                appComponent.adIdProvider, requestStateProvider, 7));
        configurationProvider = LinkedSources.create(appComponent.environmentProvider, environmentConfigProvider, 4);
        adConfigurationProvider = new AdConfigurationFactory(configurationProvider);
        // Reads adIdSource, requestStateProvider and requestBuilderProvider, all set by
        // initCoreProviders. This instance is added to signalProviders. A second AdUnitFactory,
        // with a different argument list ending in 4, is stored separately in
        // rendererAdUnitProvider.
        adUnitProvider = new AdUnitFactory(appComponent.contextProvider, adConfigurationProvider,
                appComponent.adUnitStoreProvider, configurationProvider, adIdSource, requestStateProvider,
                requestBuilderProvider, appComponent.requestQueueProvider, appComponent.sessionStoreProvider, 3);
        environmentSignalSource = new TwoSourceFactory(appComponent.environmentProvider, requestStateProvider, 25);
        defaultInstanceCase25 = new SignalAdapterFactory(defaultInstanceSetProvider, 25);
        requestOptionsProvider = new RequestOptionsFactory(requestModule);
        // requestOptionsCase0 and overrideCase1 wrap optional inputs with OptionalSignalFactory.
        // overrideProvider comes from InstanceProvider.ofNullable over the overrides argument,
        // which may have been null.
        requestOptionsCase0 = new OptionalSignalFactory(requestOptionsProvider, 0);
        requestContextSignalSource = new FourSourceFactory(requestContextReaderProvider, requestContextTaskProvider,
                appComponent.contextProvider, requestBuilderProvider, 22);
        overrideCase1 = new OptionalSignalFactory(overrideProvider, 1);
        versionSignalSource = new ThreeSourceFactory(requestStateProvider, appComponent.versionInfoProvider,
                appComponent.adIdProvider, 27);
        trackerSource = LinkedSources.create(appComponent.trackerProvider, appComponent.contextProvider, 20);
        trackerSignalSource = new BoundTaskFactory(trackerSource, appComponent.executorProvider, 23);
        // The gated settings source is read twice: by adSessionProvider and by
        // rendererSettingsProvider. Both of those also take the ungated parent settings provider.
        settingsCase22 = GatedSources.create(appComponent.settingsProvider, 22);
        adSessionProvider = new AdSessionFactory(appComponent.executorProvider, sharedDefault,
                appComponent.packageManagerProvider, requestContextProvider, requestStateProvider, settingsCase22,
                appComponent.settingsProvider, appComponent.webViewProvider, 4);
        // Its second argument is requestStateCase16, not the executor provider. Both it and
        // clientStateProvider were set by initCoreProviders.
        clientStateSignalSource = new ScheduledSignalFactory(clientStateProvider, requestStateCase16, 7);
        rendererSupportSignalSource = new RendererSupportFactory(appComponent.executorProvider, sharedDefault,
                requestContextProvider, requestStateProvider, appComponent.flagsProvider, 7);
        connectivityStateSignalSource = new ThreeSourceFactory(appComponent.contextProvider,
                appComponent.connectivityProvider, appComponent.executorProvider, 28);
        contextCase24 = new SignalAdapterFactory(appComponent.contextProvider, 24);
        // The topics client is shared by the signal pipeline here and by topicsApiHandler, the
        // command handler registered under invokeGetTopicsApiWithRecordObservation.
        topicsClientProvider = new TopicsClientFactory(appComponent.contextProvider);
        signalPipelineSignalSource = new SignalPipelineFactory(appComponent.preferencesProvider,
                appComponent.contextProvider, appComponent.executorProvider, topicsClientProvider,
                requestStateProvider, appComponent.versionInfoProvider, 7);
        // Every signal source collected for a request.
        List signalProviders = new ArrayList<>(43);
        // The capacities match the adds exactly. There are 43 single-provider adds and 2
        // collection adds, executorCase27 and accessibilitySignalSource. A mismatch only causes an
        // ArrayList resize, but matching counts make a dropped or extra add easy to spot.
        List signalCollections = new ArrayList<>(2);
        // The two lists are filled in one run. Only the executorCase27 and
        // accessibilitySignalSource calls go to signalCollections; every other call goes to
        // signalProviders, and each list keeps its own add order. Entries built from init-method
        // fields, such as adUnitProvider, clientStateSignalSource and environmentSignalSource, are
        // non-null only because initCoreProviders already ran.
        signalProviders.add(deviceSignalSource);
        signalProviders.add(requestIdSignalSource);
        signalProviders.add(adSizeSignalSource);
        signalProviders.add(networkSignalSource);
        signalProviders.add(localeSignalSource);
        signalProviders.add(appSignalSource);
        signalProviders.add(requestSignalSource);
        signalProviders.add(displaySignalSource);
        signalProviders.add(batterySignalSource);
        signalProviders.add(locationSignalSource);
        signalProviders.add(networkStateSignalSource);
        signalProviders.add(volumeSignalSource);
        signalProviders.add(deviceInfoSignalSource);
        signalProviders.add(executorCase29);
        signalProviders.add(storageSignalSource);
        signalProviders.add(executorCase28);
        signalProviders.add(browserSignalSource);
        signalProviders.add(connectivitySignalSource);
        signalProviders.add(screenSignalSource);
        signalProviders.add(extrasSignalSource);
        signalProviders.add(timingSignalSource);
        signalCollections.add(executorCase27);
        signalProviders.add(inspectorSignalSource);
        signalProviders.add(requestParamsSignalSource);
        signalProviders.add(consentSignalSource);
        signalProviders.add(memorySignalSource);
        signalProviders.add(packageSignalSource);
        signalCollections.add(accessibilitySignalSource);
        signalProviders.add(audioSignalSource);
        signalProviders.add(appSetIdSignalSource);
        signalProviders.add(adUnitProvider);
        signalProviders.add(environmentSignalSource);
        signalProviders.add(defaultInstanceCase25);
        signalProviders.add(requestOptionsCase0);
        signalProviders.add(requestContextSignalSource);
        signalProviders.add(overrideCase1);
        signalProviders.add(versionSignalSource);
        signalProviders.add(trackerSignalSource);
        // The only entry in this list taken straight from the parent; every other entry is a field
        // of this component.
        signalProviders.add(this.appComponent.commonSignalProvider);
        signalProviders.add(adSessionProvider);
        signalProviders.add(clientStateSignalSource);
        signalProviders.add(this.rendererSupportSignalSource);
        signalProviders.add(connectivityStateSignalSource);
        signalProviders.add(contextCase24);
        signalProviders.add(signalPipelineSignalSource);
        // Consumed by signalCollectorProvider. That factory also takes the context,
        // optionalSignalsCase11 and the parent's signal timeout provider.
        signalSourcesProvider = new SetProvider(signalProviders, signalCollections);
        // One SingletonProvider-wrapped instance reaches the signal collector, the ad load config,
        // the optional signals task, the banner render pipeline, the preload pipeline and the
        // queue coordinator.
        optionalSignalsCase11 = SingletonProvider.wrap(
                new OptionalSignalFactory(appComponent.optionalSignalsProvider, 11));
        signalCollectorProvider = new SignalCollectorFactory(appComponent.contextProvider, signalSourcesProvider,
                optionalSignalsCase11, appComponent.signalTimeoutProvider);
        // Dispatch chain. The dispatch provider combines environment, request queue, request state
        // and requestStateCase16, and ObserverSources adapts it with 12. A SetProvider with no
        // single providers and that one collection wraps the adapter, and SetBackedSources with 16
        // turns the set into requestDispatchSetCase16 for adRequestProvider. initLateProviders
        // reads requestDispatchProvider again.
        requestDispatchProvider = SingletonProvider.wrap(new FourSourceFactory(appComponent.environmentProvider,
                appComponent.requestQueueProvider, requestStateProvider, requestStateCase16, 5));
        requestDispatchCase12 = ObserverSources.create(requestDispatchProvider, 12);
        List noDispatchProviders = Collections.emptyList();
        List dispatchCollections = new ArrayList<>(1);
        dispatchCollections.add(requestDispatchCase12);
        requestDispatchSetProvider = new SetProvider(noDispatchProviders, dispatchCollections);
        // The cast holds because the field was constructed with new SetProvider just before. If
        // that construction were changed to another DependencyProvider, this line would throw
        // ClassCastException during construction.
        requestDispatchSetCase16 = SetBackedSources.create((SetProvider) requestDispatchSetProvider, 16);
        // Takes eleven providers. clientInfoProvider, clientStateProvider and requestStateProvider
        // come from initCoreProviders; the rest are the signal collector, dispatch set, listener
        // dispatcher and request-context nodes built above. cachedRequestProvider then wraps this
        // with the context, cache store, timer and preferences, and the ad loader also takes it
        // directly.
        adRequestProvider = new AdRequestFactory(listenerDispatchProvider, appComponent.versionInfoProvider,
                requestContextReaderProvider, clientInfoProvider, requestContextTaskProvider, listenerContextSource,
                appComponent.preferencesProvider, clientStateProvider, signalCollectorProvider, requestStateProvider,
                requestDispatchSetCase16);
        cachedRequestProvider = new CachedRequestFactory(appComponent.contextProvider, adRequestProvider,
                sdkTimerProvider, cacheStoreProvider, appComponent.preferencesProvider);
        cachedRequestTaskProvider = SingletonProvider.wrap(
                new BoundTaskFactory(cachedRequestProvider, appComponent.preferencesProvider, 22));
        // GatedSources wraps the cached request task twice: with 17 here for
        // eventListenersProvider, and with 18 in initLateProviders for cachedRequestTaskCase18.
        cachedRequestTaskCase17 = GatedSources.create(cachedRequestTaskProvider, 17);
        // The capacities again match the adds. There are five providers: adIdCase8,
        // clientTaskCase18, requestBuilderCase25, inspectorRequestCase12 and
        // cachedRequestTaskCase17. There are two collections: signalConfigCase2 and
        // eventModuleCase2. All but the last provider, and both collections, come from
        // initCoreProviders.
        List eventProviders = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventProviders.add(this.adIdCase8);
        eventProviders.add(this.clientTaskCase18);
        eventProviders.add(this.requestBuilderCase25);
        eventCollections.add(signalConfigCase2);
        eventCollections.add(eventModuleCase2);
        eventProviders.add(this.inspectorRequestCase12);
        eventProviders.add(cachedRequestTaskCase17);
        eventListenersProvider = new SetProvider(eventProviders, eventCollections);
        // Built from eventModule and the event listener set. listenerRegistry() returns what this
        // provider yields, and the delayed first-party renderer and the banner render pipeline
        // also take it. rendererEventDispatcherProvider is a separate EventDispatcherFactory
        // instance, built from requestModule and requestStateCase16.
        listenerRegistryProvider = SingletonProvider.wrap(new EventDispatcherFactory(eventModule,
                eventListenersProvider));
        adLoadConfigProvider = new AdLoadConfigFactory(appComponent.flagsProvider, appComponent.contextProvider,
                appComponent.versionInfoProvider, requestStateProvider, sharedDefault, optionalSignalsCase11,
                requestBuilderProvider);
        // configHandlers gets two entries and requestHandlers nine, matching their mapCapacity
        // arguments. Both are LinkedHashMaps, so iteration follows insertion order, and a put with
        // an existing key replaces the earlier handler without any error.
        // CommandHandlerRegistryFactory receives both maps, each wrapped in MapProvider.
        appMeasurementNpaHandler = new CommandHandlerFactory(appComponent.measurementProvider, 18);
        inspectorServerDataHandler = new CommandHandlerFactory(appComponent.inspectorProvider, 15);
        LinkedHashMap configHandlers = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
        configHandlers.put("setAppMeasurementNPA", appMeasurementNpaHandler);
        configHandlers.put("setInspectorServerData", inspectorServerDataHandler);
        configHandlersProvider = new MapProvider(configHandlers);
        cookieHandler = new CommandHandlerFactory(requestContextProvider, 19);
        renderInBrowserHandler = new CommandHandlerFactory(appComponent.browserProvider, 17);
        // The only CommandHandlerFactory wrapped with SingletonProvider.wrap.
        // contentVerticalOptOutHandler reads the same preferences provider but is left unwrapped.
        contentUrlOptOutHandler = SingletonProvider.wrap(
                new CommandHandlerFactory(appComponent.preferencesProvider, 11));
        contentVerticalOptOutHandler = new CommandHandlerFactory(appComponent.preferencesProvider, 12);
        measurementConsentHandler = new CommandHandlerFactory(appComponent.contextProvider, 16);
        inspectorGestureHandler = new CommandHandlerFactory(appComponent.inspectorProvider, 13);
        testModeHandler = new CommandHandlerFactory(appComponent.inspectorProvider, 20);
        // A constant provider over PrivacyApiConsentHandler.INSTANCE rather than a
        // CommandHandlerFactory over some dependency.
        privacyApiConsentHandler = ConstantProviders.of(PrivacyApiConsentHandler.INSTANCE);
        topicsApiHandler = new CommandHandlerFactory(this.topicsClientProvider, 14);
        LinkedHashMap requestHandlers = new LinkedHashMap<>(CollectionSizes.mapCapacity(9));
        requestHandlers.put("setCookie", cookieHandler);
        requestHandlers.put("setRenderInBrowser", renderInBrowserHandler);
        // requireNonNull throws NullPointerException with the message provider if the handler is
        // null. Construction then fails here instead of storing null in the map.
        Objects.requireNonNull(contentUrlOptOutHandler, "provider");
        requestHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        requestHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        requestHandlers.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        requestHandlers.put("setInspectorGesture", inspectorGestureHandler);
        requestHandlers.put("setTestMode", testModeHandler);
        Objects.requireNonNull(privacyApiConsentHandler, "provider");
        requestHandlers.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
        requestHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        requestHandlersProvider = new MapProvider(requestHandlers);
        commandHandlerRegistryProvider = new CommandHandlerRegistryFactory(configHandlersProvider,
                requestHandlersProvider);
        // Combines the parent's renderer timeout source, renderer limits and the same signal
        // timeout provider that the signal collector uses. It feeds only rendererSupportProvider.
        rendererTimeoutProvider = new RendererTimeoutFactory(appComponent.rendererTimeoutSourceProvider,
                appComponent.rendererLimitsProvider, appComponent.signalTimeoutProvider);
        // Reads requestStateCase16 from initCoreProviders. The one wrapped instance is shared by
        // rendererSupportProvider, the recursive banner renderer, the banner render pipeline and
        // the ad loader.
        this.rendererEventDispatcherProvider = SingletonProvider.wrap(
                new EventDispatcherFactory(requestModule, this.requestStateCase16));
        // The hub of rendering. It feeds rendererAdUnitProvider, the recursive banner renderer,
        // the renderer resolver and the banner render pipeline, so it must be built before all of
        // them.
        this.rendererSupportProvider = SingletonProvider.wrap(new RendererSupportFactory(renderingModule,
                appComponent.environmentProvider, rendererTimeoutProvider, this.rendererEventDispatcherProvider,
                appComponent.renderLatencyProvider));
        adResponseProvider = new AdResponseFactory(requestModule);
        this.clockProvider = SingletonProvider.wrap(ClockFactory.INSTANCE);
        // Differs from adUnitProvider in both inputs and trailing integer. Its inputs here include
        // the renderer support, the ad response from requestModule, the clock and the tracker. The
        // renderer resolver, the banner render pipeline and nothing in the signal set read it.
        this.rendererAdUnitProvider = SingletonProvider.wrap(new AdUnitFactory(this.rendererSupportProvider,
                appComponent.versionInfoProvider, this.adConfigurationProvider, appComponent.adUnitStoreProvider,
                requestContextProvider, adResponseProvider, this.clockProvider, appComponent.environmentProvider,
                appComponent.trackerProvider, 4));
        // Puts this component itself into the graph through InstanceProvider.of. The
        // componentBound, first-party, delayed first-party, display-metrics and custom renderer
        // factories receive it.
        this.componentProvider = InstanceProvider.of(this.self);
        componentBoundProvider = new ComponentBoundFactory(requestContextProvider, this.componentProvider);
        this.rendererSettingsProvider = new RendererSettingsFactory(this.settingsCase22,
                appComponent.settingsProvider);
        // The RTB banner renderer combines the listener dispatcher, the main executor, the
        // component bound to the request context, and renderer settings built from both the gated
        // and plain settings.
        this.rtbBannerRendererProvider = new FourSourceFactory(listenerDispatchProvider,
                appComponent.mainExecutorProvider, componentBoundProvider, this.rendererSettingsProvider, 3);
        optionalSignalsTaskProvider = SingletonProvider.wrap(new ThreeSourceFactory(appComponent.contextProvider,
                appComponent.executorProvider, optionalSignalsCase11, 1));
        this.mediationOptionsProvider = new MediationOptionsFactory(mediationModule);
        // The second AdSessionFactory in this class. Unlike adSessionProvider, which is a signal
        // source, this one is wrapped by SingletonProvider.wrap, takes the client, mediation
        // options and the parent's mediation config and registry, and feeds
        // firstPartyRendererProvider.
        this.rendererSessionProvider = SingletonProvider.wrap(new AdSessionFactory(requestContextProvider,
                appComponent.trackerProvider, optionalSignalsTaskProvider, appComponent.versionInfoProvider,
                this.clientProvider, this.mediationOptionsProvider, appComponent.mediationConfigProvider,
                appComponent.mediationRegistryProvider, 2));
        this.requestVersionProvider = SingletonProvider.wrap(new ThreeSourceFactory(requestContextProvider,
                appComponent.versionInfoProvider, this.requestStateProvider, 9));
        // First-party chain. The plain renderer is built first, the delayed renderer wraps it with
        // the listener registry, executor and request builder, and
        // firstPartyBannerRendererProvider combines request state with both. The plain renderer is
        // therefore read twice. The delayed and combined renderers are registered in the renderer
        // map under separate names.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentProvider,
                requestContextProvider, appComponent.displayMetricsProvider, this.rendererSessionProvider,
                this.requestStateProvider, this.requestVersionProvider);
        this.firstPartyDelayBannerRendererProvider = new DelayedRendererFactory(this.componentProvider,
                this.firstPartyRendererProvider, listenerRegistryProvider, appComponent.executorProvider,
                this.requestBuilderProvider);
        this.firstPartyBannerRendererProvider = new ThreeSourceFactory(this.requestStateProvider,
                this.firstPartyDelayBannerRendererProvider, this.firstPartyRendererProvider, 4);
        // Built from request state alone. It feeds only recursiveRendererSwitcherProvider,
        // together with the recursive and third-party banner renderers built next.
        this.rendererSwitchConfigProvider = new RendererSwitchConfigFactory(this.requestStateProvider);
        adServerResponseProvider = new AdServerResponseFactory(requestModule);
        this.renderingOptionsProvider = new RenderingOptionsFactory(customRenderingModule);
        eventListenerProvider = new EventListenerFactory(eventModule);
        formatListenerProvider = new FormatListenerFactory(formatModule);
        mediationFlagCase1 = SingletonProvider.wrap(new MediationFlagFactory(mediationModule, 1));
        // Takes ten inputs. They are the flags, the ad server response and rendering options from
        // the two modules, the event and format listeners, the mediation options and flag, the ad
        // context, the renderer support and the renderer event dispatcher.
        recursiveBannerRendererProvider = new RecursiveRendererFactory(appComponent.flagsProvider,
                adServerResponseProvider, this.renderingOptionsProvider, eventListenerProvider,
                formatListenerProvider, this.mediationOptionsProvider, adContextProvider, mediationFlagCase1,
                this.rendererSupportProvider, this.rendererEventDispatcherProvider);
        displayMetricsRequestProvider = new ThreeSourceFactory(requestContextProvider, this.componentProvider,
                appComponent.displayMetricsProvider, 21);
        // The third-party renderer reads displayMetricsRequestProvider, which combines request
        // context, this component and the parent's display metrics, using 21.
        thirdPartyBannerRendererProvider = new ThirdPartyRendererFactory(listenerDispatchProvider,
                appComponent.mainExecutorProvider, appComponent.thirdPartyRendererProvider,
                displayMetricsRequestProvider);
        recursiveRendererSwitcherProvider = new ThreeSourceFactory(this.rendererSwitchConfigProvider,
                recursiveBannerRendererProvider, thirdPartyBannerRendererProvider, 5);
        // Both providers here come from customRenderingModule, not renderingModule.
        // customRendererProvider is the entry registered as CustomRenderer.
        customRenderingProvider = new CustomRenderingFactory(customRenderingModule);
        customRendererProvider = new RendererSupportFactory(requestContextProvider, this.componentProvider,
                listenerDispatchProvider, appComponent.mainExecutorProvider, customRenderingProvider, 5);
        // Seven renderers keyed by name, matching mapCapacity(7), each checked with requireNonNull
        // before its put. Iteration follows this insertion order, and reusing a name would
        // silently replace the earlier renderer. The map goes through MapProvider into
        // RendererSelectorFactory.
        LinkedHashMap renderers = new LinkedHashMap<>(CollectionSizes.mapCapacity(7));
        Objects.requireNonNull(this.rtbBannerRendererProvider, "provider");
        renderers.put("RtbRendererBanner", this.rtbBannerRendererProvider);
        Objects.requireNonNull(this.firstPartyBannerRendererProvider, "provider");
        renderers.put("FirstPartyRendererBanner", this.firstPartyBannerRendererProvider);
        Objects.requireNonNull(recursiveRendererSwitcherProvider, "provider");
        renderers.put("RecursiveRendererSwitcher", recursiveRendererSwitcherProvider);
        Objects.requireNonNull(thirdPartyBannerRendererProvider, "provider");
        renderers.put("ThirdPartyRendererBanner", thirdPartyBannerRendererProvider);
        Objects.requireNonNull(this.firstPartyDelayBannerRendererProvider, "provider");
        renderers.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRendererProvider);
        Objects.requireNonNull(customRendererProvider, "provider");
        renderers.put("CustomRenderer", customRendererProvider);
        Objects.requireNonNull(recursiveBannerRendererProvider, "provider");
        renderers.put("RecursiveRendererBanner", recursiveBannerRendererProvider);
        bannerRenderersProvider = new MapProvider(renderers);
        // The selector is wrapped with SingletonProvider.wrap and read by both
        // rendererResolverProvider and bannerRenderPipelineProvider, so both get the same wrapper
        // instance.
        rendererSelectorProvider = SingletonProvider.wrap(new RendererSelectorFactory(bannerRenderersProvider, 1));
        rendererResolverProvider = new RendererResolverFactory(appComponent.executorProvider,
                rendererSelectorProvider, this.rendererSupportProvider, this.rendererAdUnitProvider);
        // Joins twelve providers from across the graph, from the context and listener dispatcher
        // through to the resolver and request builder. Its consumer is the ad loader.
        bannerRenderPipelineProvider = new BannerRenderPipelineFactory(appComponent.contextProvider,
                listenerDispatchProvider, this.rendererSupportProvider, listenerRegistryProvider,
                this.rendererAdUnitProvider, appComponent.renderLatencyProvider, rendererSelectorProvider,
                appComponent.executorProvider, this.rendererEventDispatcherProvider, optionalSignalsCase11,
                rendererResolverProvider, this.requestBuilderProvider);
        // configurationCase10 and clientTaskCase20 are the two render listeners the builder below
        // collects. clientTaskProvider was set by initCoreProviders.
        configurationCase10 = new RendererSelectorFactory(this.configurationProvider, 10);
        clientTaskCase20 = ListenerSources.create(this.clientTaskProvider, 20);
        // The two builder arguments give the number of addProvider calls and addCollectionProvider
        // calls that follow: here, 2
        // and 0. Keep them in step if listeners are added or removed.
        SetProviderBuilder renderListeners = SetProvider.builder(2, 0);
        renderListeners.addProvider(configurationCase10);
        renderListeners.addProvider(clientTaskCase20);
        renderListenersProvider = renderListeners.build();
        // The cast always holds, because build() returns a SetProvider (the same builder result is
        // assigned to a SetProvider variable further down).
        renderListenersCase15 = SetBackedSources.create((SetProvider) renderListenersProvider, 15);
        // A provider built from a literal null through ofNullable. The ad loader receives it in
        // the argument position between renderListenersCase15 and preloadManagerProvider.
        nullInstanceProvider = InstanceProvider.ofNullable(null);
        // From here on, preload and queue providers get parent dependencies through static
        // ParentComponent accessors such as contextOf, executorOf and clockOf, instead of the
        // appComponent provider fields used above.
        preloadStoreProvider = new PreloadStoreFactory(ParentComponent.contextOf(appComponent));
        preloadConfigProvider = new PreloadConfigFactory(ParentComponent.preloadConfigOf(appComponent));
        // The chained assignment puts one instance in both the field and the local. The local,
        // typed RendererSupportFactory, is what PreloadManagerFactory receives.
        RendererSupportFactory preloadSupport;
        preloadSupportProvider = preloadSupport = new RendererSupportFactory(ParentComponent.contextOf(appComponent),
                ParentComponent.storageOf(appComponent), preloadConfigProvider,
                ParentComponent.queueConfigOf(appComponent), ParentComponent.executorOf(appComponent), 3);
        preloadManagerProvider = new PreloadManagerFactory(preloadStoreProvider, preloadSupport,
                ParentComponent.executorOf(appComponent), ParentComponent.contextOf(appComponent),
                ParentComponent.clockOf(appComponent));
        preloadRequestProvider = new PreloadRequestFactory(requestContextProvider);
        preloadRequestHandlerProvider = new PreloadRequestHandlerFactory(preloadRequestProvider,
                preloadSupportProvider);
        preloadPipelineProvider = new SignalPipelineFactory(ParentComponent.contextOf(appComponent),
                this.requestStateProvider, preloadRequestHandlerProvider, ParentComponent.flagsOf(appComponent),
                sdkTimerProvider, optionalSignalsCase11, 3);
        // A one-element set holding only preloadPipelineProvider, built with ProviderSets.builder
        // rather than SetProvider.builder. listenerDispatcherProvider consumes it.
        ProviderSetBuilder preloadPipelines = ProviderSets.builder();
        preloadPipelines.addProvider(preloadPipelineProvider);
        preloadPipelinesProvider = preloadPipelines.build();
        configurationCase9 = new RendererSelectorFactory(this.configurationProvider, 9);
        clientTaskCase22 = ListenerSources.create(this.clientTaskProvider, 22);
        // The listener pipeline is SingletonProvider-wrapped, and PreloadTaskFactory with 0 wraps
        // it again. The resulting preloadTaskProvider is the third single provider added to
        // adListeners below.
        listenerPipelineProvider = SingletonProvider.wrap(new SignalPipelineFactory(
                ParentComponent.contextOf(appComponent), this.requestStateProvider, ParentComponent.clockOf(appComponent),
                ParentComponent.loggerOf(appComponent), ParentComponent.statsOf(appComponent),
                ParentComponent.executorOf(appComponent), 2));
        preloadTaskProvider = SingletonProvider.wrap(new PreloadTaskFactory(listenerPipelineProvider, 0));
        listenerConfigCase28 = ObserverSources.create(ParentComponent.listenerConfigOf(appComponent), 28);
        requestBuilderCase24 = ListenerSources.create(this.requestBuilderSource, 24);
        signalConfigCase5 = new SignalAdapterFactory(this.signalConfigSource, 5);
        eventModuleCase11 = new EventListenerAdapterFactory(eventModule, 11);
        inspectorRequestCase11 = new SignalAdapterFactory(this.inspectorRequestProvider, 11);
        preloadCallbackProvider = new PreloadCallbackFactory(ParentComponent.contextOf(appComponent),
                ParentComponent.callbackExecutorOf(appComponent));
        this.preloadCallbackCase15 = SingletonProvider.wrap(new SignalAdapterFactory(preloadCallbackProvider, 15));
        mediationFlagCase0 = SingletonProvider.wrap(new MediationFlagFactory(mediationModule, 0));
        // The arguments 8 and 2 match the eight addProvider calls and the two
        // addCollectionProvider calls (signalConfigCase5 and eventModuleCase11) below.
        SetProviderBuilder adListeners = SetProvider.builder(8, 2);
        adListeners.addProvider(configurationCase9);
        adListeners.addProvider(clientTaskCase22);
        adListeners.addProvider(preloadTaskProvider);
        adListeners.addProvider(listenerConfigCase28);
        adListeners.addProvider(requestBuilderCase24);
        adListeners.addCollectionProvider(signalConfigCase5);
        adListeners.addCollectionProvider(eventModuleCase11);
        adListeners.addProvider(inspectorRequestCase11);
        adListeners.addProvider(this.preloadCallbackCase15);
        adListeners.addProvider(mediationFlagCase0);
        // adListenersProvider becomes listenerSetProvider. That set is read by both
        // listenerDispatcherProvider and queueCoordinatorProvider, so the two consumers share the
        // ten listener entries added above.
        this.adListenersProvider = adListeners.build();
        listenerSetProvider = new ListenerSetFactory(this.adListenersProvider);
        this.listenerDispatcherProvider = new ListenerDispatcherFactory(preloadPipelinesProvider,
                listenerSetProvider);
        // Queue chain. The store comes from context and flags, the queue from the store, and the
        // reader from the queue plus the listener dispatcher. Separately, the writer and the
        // four-input queue config feed the manager. The coordinator combines the listener set and
        // the manager with request state, clock, executor and optional signals.
        this.queueStoreProvider = new QueueStoreFactory(ParentComponent.contextOf(appComponent),
                ParentComponent.flagsOf(appComponent));
        queueProvider = new QueueFactory(this.queueStoreProvider);
        queueReaderProvider = new QueueReaderFactory(queueProvider, listenerDispatchProvider);
        queueWriterProvider = new QueueWriterFactory(ParentComponent.contextOf(appComponent),
                ParentComponent.flagsOf(appComponent));
        // Reads preloadConfigProvider, so the preload section above has to be built before the
        // queue config.
        this.queueConfigProvider = new FourSourceFactory(ParentComponent.contextOf(appComponent),
                ParentComponent.queueStoreOf(appComponent), ParentComponent.queueLimitsOf(appComponent),
                preloadConfigProvider, 16);
        this.queueManagerProvider = new QueueManagerFactory(queueWriterProvider, this.queueConfigProvider);
        this.queueCoordinatorProvider = new QueueCoordinatorFactory(listenerSetProvider, this.queueManagerProvider,
                listenerDispatchProvider, this.requestStateProvider, ParentComponent.clockOf(appComponent),
                ParentComponent.executorOf(appComponent), optionalSignalsCase11, ParentComponent.contextOf(appComponent));
        // Root of the graph. The ad loader takes thirteen providers spanning every section above,
        // plus 1, and adLoader() returns what it yields. Every provider it reads is already
        // assigned at this point; built any earlier, it would receive nulls for the queue, preload
        // and render providers.
        this.adLoaderProvider = SingletonProvider.wrap(new AdLoaderFactory(adLoadConfigProvider,
                this.requestStateProvider, listenerDispatchProvider, commandHandlerRegistryProvider,
                bannerRenderPipelineProvider, renderListenersCase15, nullInstanceProvider, preloadManagerProvider,
                adRequestProvider, this.listenerDispatcherProvider, this.rendererEventDispatcherProvider,
                queueReaderProvider, this.queueCoordinatorProvider, 1));
        this.signalConfigCase3 = new SignalAdapterFactory(this.signalConfigSource, 3);
        staticListenerCase1 = new StaticListenerFactory(1);
        this.configurationCase6 = new RendererSelectorFactory(this.configurationProvider, 6);
        signalConfigCase1 = new SignalAdapterFactory(this.signalConfigSource, 1);
        eventModuleCase5 = new EventListenerAdapterFactory(eventModule, 5);
        requestListenerProvider = new RequestListenerFactory(requestModule);
        // initLateProviders reads configurationProvider, requestDispatchProvider and
        // cachedRequestTaskProvider, all assigned earlier in this body, as well as fields from
        // initCoreProviders. Calling it before those assignments would hand null to its factories.
        initLateProviders(adContextModule, formatModule, options, renderOptions, clientModule, slotModule,
                eventModule);
        // The last group builds format, event and fixed-value adapters from the modules, integers
        // and initCoreProviders fields alone. No provider built above reads them.
        formatEventProvider = new FormatEventFactory(formatModule);
        signalConfigCase4 = new SignalAdapterFactory(this.signalConfigSource, 4);
        eventModuleCase6 = new EventListenerAdapterFactory(eventModule, 6);
        fixedListenerCase1 = new FixedListenerFactory(1);
        eventSourceProvider = new EventSourceFactory(eventModule);
        eventModuleCase7 = new EventListenerAdapterFactory(eventModule, 7);
        inspectorRequestCase10 = new SignalAdapterFactory(this.inspectorRequestProvider, 10);
        formatStateProvider = new FormatStateFactory(formatModule);
        this.eventModuleCase8 = new EventListenerAdapterFactory(eventModule, 8);
        // Sized for zero single providers and one collection provider, matching the single
        // addCollectionProvider call. build() is assigned to a SetProvider variable with no cast,
        // so SetBackedSources can take it directly.
        SetProviderBuilder singleListener = SetProvider.builder(0, 1);
        singleListener.addCollectionProvider(this.eventModuleCase8);
        SetProvider singleListenerSet = singleListener.build();
        singleListenerSetProvider = singleListenerSet;
        singleListenerSetCase9 = SetBackedSources.create(singleListenerSet, 9);
        fixedSignalCase3 = new FixedSignalFactory(3);
        this.fixedHandlerCase2 = new FixedHandlerFactory(2);
    }

    /**
     * Builds, in dependency order, the providers that the constructor body reads first. They run
     * from ad id, client info and state, client, overrides and client task, through request state
     * and builder, signal config and inspector request, to pipeline stages and load observers. The
     * parent comes from this.appComponent, so the constructor stores that field before calling
     * this.
     */
    public final void initCoreProviders(AdContextModule adContextModule, AdFormatModule formatModule,
            OptionsModule options, RenderOptionsModule renderOptions, ClientModule clientModule,
            SlotModule slotModule, EventModule eventModule, RequestModule requestModule,
            RenderingModule renderingModule, OverrideModule overrides) {
        ParentComponent appComponent = this.appComponent;
        adIdSource = SingletonProvider.wrap(new ExecutorSignalFactory(appComponent.contextProvider,
                appComponent.adIdProvider, 11));
        adIdCase8 = new OptionalSignalFactory(adIdSource, 8);
        this.clientInfoProvider = new ClientInfoFactory(appComponent.contextProvider);
        this.clientStateProvider = SingletonProvider.wrap(ClientStateFactory.INSTANCE);
        this.clientProvider = SingletonProvider.wrap(new AdClientFactory(
                appComponent.contextProvider, this.clientInfoProvider, appComponent.versionInfoProvider,
                ClientDefaults.INSTANCE, this.clientStateProvider));
        overrideProvider = InstanceProvider.ofNullable(overrides);
        // The cast requires the object returned by InstanceProvider.ofNullable to be a
        // LazyProvider. Otherwise construction fails here with ClassCastException, whether or not
        // overrides was null.
        LazyProvider lazyOverrides = (LazyProvider) overrideProvider;
        clientTaskProvider = SingletonProvider.wrap(new BoundTaskFactory(this.clientProvider, lazyOverrides, 16));
        this.clientTaskCase18 = ListenerSources.create(clientTaskProvider, 18);
        // The concrete factory is kept in a local and passed directly to requestStateCase16,
        // requestBuilderProvider and inspectorRequestProvider. It is the same object stored in
        // requestStateProvider.
        RequestStateFactory requestState = new RequestStateFactory(requestModule);
        requestStateProvider = requestState;
        this.requestStateCase16 = SingletonProvider.wrap(new SignalAdapterFactory(requestState, 16));
        // Takes request state twice, once plain and once as requestStateCase16.
        // requestBuilderSource pairs the builder with the user agent. ListenerSources then adapts
        // that pair with 25 here, and later with 24 in the constructor and 26 in
        // initLateProviders.
        this.requestBuilderProvider = SingletonProvider.wrap(new AdRequestBuilderFactory(
                appComponent.contextProvider, appComponent.userAgentProvider, appComponent.adIdProvider,
                requestState, this.requestStateCase16, SharedFactories.DEFAULT, appComponent.requestConfigProvider,
                1));
        requestBuilderSource = PairedSources.create(this.requestBuilderProvider, appComponent.userAgentProvider, 20);
        requestBuilderCase25 = ListenerSources.create(requestBuilderSource, 25);
        // Pairs the parent's signal config with its flags, using 21. Every SignalAdapterFactory
        // keyed on signalConfigSource in this class wraps this one paired source.
        signalConfigSource = PairedSources.create(appComponent.signalConfigProvider, appComponent.flagsProvider, 21);
        signalConfigCase2 = new SignalAdapterFactory(signalConfigSource, 2);
        this.eventModuleCase2 = new EventListenerAdapterFactory(eventModule, 2);
        inspectorRequestProvider = SingletonProvider.wrap(new ThreeSourceFactory(appComponent.inspectorProvider,
                requestState, this.requestStateCase16, 19));
        inspectorRequestCase12 = new SignalAdapterFactory(inspectorRequestProvider, 12);
        // Two stages, keyed SIGNALS then RENDERER in a LinkedHashMap, so iteration yields them in
        // that order. Each stage provider is SingletonProvider-wrapped before insertion.
        this.signalsStageProvider = SingletonProvider.wrap(SignalsStageFactory.INSTANCE);
        this.rendererStageProvider = SingletonProvider.wrap(RendererStageFactory.INSTANCE);
        LinkedHashMap stages = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
        PipelineStage signalsKey = PipelineStage.SIGNALS;
        DependencyProvider signalsStage = this.signalsStageProvider;
        // Key and provider are each checked with their own message. A null in either throws
        // NullPointerException before the put, so construction stops instead of the map holding a
        // null entry.
        Objects.requireNonNull(signalsKey, "key");
        Objects.requireNonNull(signalsStage, "provider");
        stages.put(signalsKey, signalsStage);
        PipelineStage rendererKey = PipelineStage.RENDERER;
        DependencyProvider rendererStage = this.rendererStageProvider;
        Objects.requireNonNull(rendererKey, "key");
        Objects.requireNonNull(rendererStage, "provider");
        stages.put(rendererKey, rendererStage);
        MapProvider stageMap = new MapProvider(stages);
        stageMapProvider = stageMap;
        // The stage executor reads clientProvider and the stage map. StageListenerFactory with 23
        // wraps it, and the resulting stageListenerProvider becomes the first collection in the
        // constructor's request listener set.
        StageExecutorFactory stageExecutor = new StageExecutorFactory(this.clientProvider, stageMap);
        stageExecutorProvider = stageExecutor;
        stageListenerProvider = SingletonProvider.wrap(new StageListenerFactory(stageExecutor, 23));
        // The load observers are LoadStartObserver then LoadEndObserver, held as single providers
        // with no collections. loadObserverProvider combines this set with the request builder and
        // environment. The constructor reads it right after this method returns, for
        // loadObserverCase28.
        List observers = new ArrayList<>(2);
        List noObserverCollections = Collections.emptyList();
        observers.add(LoadStartObserver.INSTANCE);
        observers.add(LoadEndObserver.INSTANCE);
        SetProvider loadObservers = new SetProvider(observers, noObserverCollections);
        loadObserverSetProvider = loadObservers;
        loadObserverProvider = SingletonProvider.wrap(new ThreeSourceFactory(this.requestBuilderProvider,
                loadObservers, this.appComponent.environmentProvider, 18));
    }

    /**
     * Creates adapters over providers that the constructor body has built, namely
     * configurationProvider, requestDispatchProvider and cachedRequestTaskProvider, and over
     * initCoreProviders fields such as clientTaskProvider, signalConfigSource and
     * requestBuilderSource. It can therefore only run after both. Most entries pair one of those
     * sources, or eventModule, with an integer.
     */
    public final void initLateProviders(AdContextModule adContextModule, AdFormatModule formatModule,
            OptionsModule options, RenderOptionsModule renderOptions, ClientModule clientModule,
            SlotModule slotModule, EventModule eventModule) {
        configurationCase5 = new RendererSelectorFactory(this.configurationProvider, 5);
        clientTaskCase17 = ListenerSources.create(this.clientTaskProvider, 17);
        signalConfigCase7 = new SignalAdapterFactory(this.signalConfigSource, 7);
        eventModuleCase1 = new EventListenerAdapterFactory(eventModule, 1);
        configurationCase7 = new RendererSelectorFactory(this.configurationProvider, 7);
        clientTaskCase19 = ListenerSources.create(this.clientTaskProvider, 19);
        signalConfigCase8 = new SignalAdapterFactory(this.signalConfigSource, 8);
        eventModuleCase4 = new EventListenerAdapterFactory(eventModule, 4);
        eventModuleCase10 = new EventListenerAdapterFactory(eventModule, 10);
        emptySignalCase1 = new EmptySignalFactory(1);
        constantSignalCase5 = new ConstantSignalFactory(5);
        eventModuleCase13 = new EventListenerAdapterFactory(eventModule, 13);
        configurationCase8 = ObserverSources.create(this.configurationProvider, 8);
        requestDispatchCase11 = SingletonProvider.wrap(new RendererSelectorFactory(requestDispatchProvider, 11));
        clientTaskCase21 = ListenerSources.create(this.clientTaskProvider, 21);
        requestBuilderCase26 = ListenerSources.create(requestBuilderSource, 26);
        cachedRequestTaskCase18 = GatedSources.create(cachedRequestTaskProvider, 18);
        eventModuleCase9 = new EventListenerAdapterFactory(eventModule, 9);
        signalConfigCase6 = new SignalAdapterFactory(this.signalConfigSource, 6);
        eventModuleCase12 = new EventListenerAdapterFactory(eventModule, 12);
        // A set with no single providers and two collection providers, signalConfigCase6 then
        // eventModuleCase12. It uses the two-list constructor rather than a builder, and
        // SetBackedSources with 14 adapts it.
        List noListeners = Collections.emptyList();
        List listenerCollections = new ArrayList<>(2);
        listenerCollections.add(signalConfigCase6);
        listenerCollections.add(eventModuleCase12);
        SetProvider signalConfigListeners = new SetProvider(noListeners, listenerCollections);
        signalConfigListenersProvider = signalConfigListeners;
        signalConfigListenersCase14 = SetBackedSources.create(signalConfigListeners, 14);
        eventModuleCase0 = new EventListenerAdapterFactory(eventModule, 0);
        eventLogProvider = new EventLogFactory();
        eventModuleCase3 = new EventListenerAdapterFactory(eventModule, 3);
    }

    /**
     * Each call builds a new LoaderComponentImpl. The child receives the parent and this
     * component, plus the request and module given for that one call.
     */
    @Override
    public final LoaderComponent createLoaderComponent(AdRequestParams request, LoaderModule module) {
        return new LoaderComponentImpl(appComponent, self, request, module);
    }

    /**
     * Each call builds a new RenderComponent from the parent, this component, and the per-call
     * request and module.
     */
    @Override
    public final RenderComponent createRenderComponent(AdRequestParams request, RenderModule module) {
        return new RenderComponent(appComponent, self, request, module);
    }

    /**
     * Asks the SingletonProvider-wrapped adLoaderProvider for its value and casts it. If the
     * provider yields another type, the cast throws ClassCastException.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Reads listenerRegistryProvider, the dispatcher built from eventModule and the event listener
     * set, not rendererEventDispatcherProvider. The cast throws ClassCastException if the value is
     * not a ListenerRegistry.
     */
    @Override
    public final ListenerRegistry listenerRegistry() {
        return (ListenerRegistry) listenerRegistryProvider.get();
    }
}
