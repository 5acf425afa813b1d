/*
 * Builds a fixed graph of value providers in its constructor and hands out objects from it through
 * overridden getters and static accessors. The constructor turns the given AdsModule into context,
 * device id, encoder and evaluator providers. It then creates each further provider from a factory
 * that takes earlier providers as inputs, so wide consumers such as the renderer, playback
 * controller and media session holder come last. Most providers are wrapped by CachedProviders.of;
 * others are used as constructed or built by SingleUseProviders, PairFactories, SingleFactories or
 * LazyFactories. A getter either calls get() on one provider and casts the result, or creates a
 * new helper around this component on each call.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.internal.ads.LazyFactories;
import com.google.android.gms.internal.ads.InputFactory;
import com.google.android.gms.internal.ads.CacheStore;
import com.google.android.gms.internal.ads.MediaSessionHolder;
import com.google.android.gms.internal.ads.PairFactory;
import com.google.android.gms.internal.ads.QuadFactory;
import com.google.android.gms.internal.ads.MediaSessionHolderFactory;
import com.google.android.gms.internal.ads.TripleFactory;
import com.google.android.gms.internal.ads.SetupOptions;
import com.google.android.gms.internal.ads.StoreCompanion;
import com.google.android.gms.internal.ads.StoreDefaults;
import com.google.android.gms.internal.ads.StoreFactory;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.WrappingFactory;

public final class AppComponent extends BaseComponent {
  /**
   * The AdsModule passed in; the context, device id, path encoder and manifest evaluator providers
   * and three ModuleFactory providers are built from it.
   */
  public final AdsModule module;

  /**
   * Always this same instance; getters pass it to the helpers they create, such as
   * SessionCallbacks, FlagController and TrackSelectorComponent.
   */
  public final AppComponent appComponent = this;

  /**
   * Resolved by getExecutor and passed as an input to both CompositeFactory providers.
   */
  public final ValueProvider executorProvider;

  /**
   * Its only use in the constructor is as the input of scheduledExecutorProvider.
   */
  public final ValueProvider schedulerThreadProvider;

  /**
   * Shared by getScheduledExecutor and getFrameScheduler, and fed to the data source header, web
   * session manager, media session holder and timed executor providers.
   */
  public final ValueProvider scheduledExecutorProvider;

  public final ValueProvider loaderFactoryProvider;

  /**
   * getFrameScheduler casts its value to DefaultClock; it also feeds the display, system and
   * options state providers, the timed executor and both LazyFactories providers.
   */
  public final ValueProvider clockProvider;

  /**
   * Built straight from the module with no CachedProviders wrapper and taken by most factories;
   * SessionProvider casts its input back to ContextModuleFactory, so this field must keep that
   * concrete type.
   */
  public final ValueProvider appContextProvider;

  public final ValueProvider splitInstallHelperProvider;

  public final ValueProvider stableIdsProvider;

  public final ValueProvider androidBcp47MapperProvider;

  public final ValueProvider deviceIdProvider;

  public final ValueProvider apkAssetsProvider;

  public final ValueProvider mediaTableProvider;

  public final ValueProvider pathEncoderProvider;

  public final ValueProvider scopeProvider;

  public final ValueProvider loadersProvider;

  public final ValueProvider cookieBridgeProvider;

  /**
   * Left unwrapped; requestsProvider is its only consumer in the constructor.
   */
  public final ValueProvider storeProvider;

  /**
   * Combines the cookie bridge, store, StoreDefaults companion and context, and feeds the
   * scheduler, device pixel ratio, session state, session wrapper and media session holder
   * providers.
   */
  public final ValueProvider requestsProvider;

  public final ValueProvider schedulerProvider;

  public final ValueProvider pathResolverProvider;

  public final ValueProvider nativeLoaderFactoryProvider;

  /**
   * A ProviderSet rather than a factory; its only member is nativeLoaderFactoryProvider and its
   * only consumer is callbackBridgeProvider.
   */
  public final ValueProvider remoteCacheProvider;

  public final ValueProvider callbackBridgeProvider;

  public final ValueProvider cacheHandleProvider;

  public final ValueProvider dataSourceHeaderProvider;

  public final ValueProvider schedulerJobProvider;

  public final ValueProvider exprParserFactoryProvider;

  public final ValueProvider downloadersProvider;

  public final ValueProvider remoteLogProvider;

  public final ValueProvider indexFactoryProvider;

  public final ValueProvider errorHandlerProvider;

  public final ValueProvider channelProvider;

  public final ValueProvider messageSenderProvider;

  public final ValueProvider consentImpressionReporterProvider;

  public final ValueProvider manifestExpressionEvaluatorProvider;

  public final ValueProvider cacheUtilProvider;

  public final ValueProvider devicePixelRatioProvider;

  public final ValueProvider webIndexTermStreamProvider;

  public final ValueProvider lazyGlobProvider;

  public final ValueProvider webViewClientFactoryProvider;

  public final ValueProvider pageFetcherProvider;

  public final ValueProvider datasourceProvider;

  public final ValueProvider conversionTrackerProvider;

  public final ValueProvider manifestFetcherProvider;

  public final ValueProvider webSettingsProvider;

  public final ValueProvider menuSelectionProvider;

  public final ValueProvider webViewProvider;

  public final ValueProvider webViewSessionProvider;

  public final ValueProvider sessionStateProvider;

  public final ValueProvider webSessionManagerProvider;

  public final ValueProvider registryProvider;

  public final ValueProvider sessionWrapperProvider;

  public final ValueProvider appSettingsProvider;

  public final ValueProvider pathPatternEvaluatorProvider;

  public final ValueProvider storageCallbackBridgeProvider;

  public final ValueProvider storageReaderProvider;

  public final ValueProvider appStartTimeProvider;

  public final ValueProvider storageMirrorProvider;

  public final ValueProvider backgroundProvider;

  public final ValueProvider displayProvider;

  public final ValueProvider displayStateProvider;

  public final ValueProvider workerProvider;

  public final ValueProvider systemProvider;

  public final ValueProvider systemStateProvider;

  public final ValueProvider delayedClockProvider;

  public final ValueProvider defaultsProvider;

  public final ValueProvider keyProvider;

  public final ValueProvider moduleStateProvider;

  public final ValueProvider optionsProvider;

  public final ValueProvider optionsStateProvider;

  public final ValueProvider sessionProvider;

  public final ValueProvider syncProvider;

  public final ValueProvider staticValueProvider;

  public final ValueProvider localeStateProvider;

  public final ValueProvider globWrapperProvider;

  public final ValueProvider contextCacheProvider;

  public final ValueProvider statusProvider;

  public final ValueProvider componentFactoryProvider;

  public final ValueProvider componentSubFactoryProvider;

  public final ValueProvider constantProvider;

  public final ValueProvider deviceCacheProvider;

  public final ValueProvider extraDefaultsProvider;

  public final ValueProvider timedExecutorProvider;

  public final ValueProvider dataProvider;

  public final ValueProvider queueProvider;

  public final ValueProvider previewIndexProvider;

  public final ValueProvider indexJobProvider;

  public final ValueProvider userOverridesProvider;

  /**
   * Assigns every provider field in dependency order: a provider is created only after the
   * providers it takes. A final field read before its assignment is a compile error when named
   * plainly and yields null when read through this.
   */
  public AppComponent(AdsModule module, ComponentArgs args, ConfigModule primaryConfig, ConfigModule secondaryConfig, SetupOptions options) {
    this.module = module;

    this.executorProvider = CachedProviders.of(ExecutorFactory.INSTANCE);
    this.schedulerThreadProvider = CachedProviders.of(SchedulerThreadFactory.INSTANCE);
    // The same factory class recurs with different trailing numbers, as KeyedFactory here with 9
    // and later with 7 and 3; each construction makes a separate provider, so a shared class does
    // not mean a shared instance.
    this.scheduledExecutorProvider = CachedProviders.of(new KeyedFactory(schedulerThreadProvider, 9));
    this.loaderFactoryProvider = CachedProviders.of(LoaderDefaultsFactory.INSTANCE);
    this.clockProvider = CachedProviders.of(new ClockFactory(8));
    // Like the device, encoder and evaluator providers from the module, this one is used as
    // constructed, without CachedProviders.of.
    this.appContextProvider = new ContextModuleFactory(module);
    this.splitInstallHelperProvider = new SplitInstallHelperFactory(this.appContextProvider);
    this.stableIdsProvider = CachedProviders.of(StableIdsFactory.INSTANCE);
    this.androidBcp47MapperProvider = CachedProviders.of(new PairFactory(this.splitInstallHelperProvider, stableIdsProvider, 19));
    this.deviceIdProvider = new DeviceModuleFactory(module);
    this.apkAssetsProvider = CachedProviders.of(new WrappingFactory(this.androidBcp47MapperProvider, 6));
    this.mediaTableProvider = CachedProviders.of(new MediaTableFactory(3));
    this.pathEncoderProvider = new EncoderModuleFactory(module);
    this.scopeProvider = CachedProviders.of(new ScopeFactory(0));
    this.loadersProvider = CachedProviders.of(new ModuleFactory(module, 1));
    // Built with SingleUseProviders.of over loadersProvider instead of CachedProviders.of; the
    // requests, manifest fetcher and web settings providers take it.
    this.cookieBridgeProvider = SingleUseProviders.of(new WrappingFactory(loadersProvider, 10));
    this.storeProvider = new StoreFactory(this.appContextProvider, this.deviceIdProvider);
    // The companion is read once from StoreDefaults and passed as the third input of the requests
    // factory, between the store and the context.
    StoreCompanion sdkModuleCompanion = StoreDefaults.companion;
    this.requestsProvider = CachedProviders.of(new QuadFactory(this.cookieBridgeProvider, storeProvider, sdkModuleCompanion, this.appContextProvider, 15));
    // PairFactories.create builds the scheduler provider directly from scope and requests, with no
    // CachedProviders wrapper here.
    this.schedulerProvider = PairFactories.create(this.scopeProvider, this.requestsProvider, 17);
    this.pathResolverProvider = CachedProviders.of(PathResolverFactory.INSTANCE);
    this.nativeLoaderFactoryProvider = CachedProviders.of(new WrappingFactory(pathResolverProvider, 4));
    // The ProviderSet gets an empty first list and a second list holding only
    // nativeLoaderFactoryProvider; the ArrayList is sized 1 for that single entry.
    List emptyList = Collections.emptyList();
    ArrayList providerCollection = new ArrayList(1);
    providerCollection.add(this.nativeLoaderFactoryProvider);
    this.remoteCacheProvider = new ProviderSet(emptyList, providerCollection);
    this.callbackBridgeProvider = new CallbackBridgeFactory(remoteCacheProvider);
    this.cacheHandleProvider = CachedProviders.of(new ContextTripleFactory(this.appContextProvider, this.deviceIdProvider, stableIdsProvider, 3));
    // Nine providers in the order CompositeFactory takes them, then the number 1. The web view
    // provider below reuses CompositeFactory with nine different inputs and 0, so argument order
    // has to be checked against each use.
    this.dataSourceHeaderProvider = CachedProviders.of(new CompositeFactory(executorProvider, appContextProvider, pathEncoderProvider, androidBcp47MapperProvider, scheduledExecutorProvider, schedulerProvider, deviceIdProvider, callbackBridgeProvider, cacheHandleProvider, 1));
    this.schedulerJobProvider = CachedProviders.of(new SimpleFactory(1));
    this.exprParserFactoryProvider = CachedProviders.of(new DefaultsFactory(6));
    this.downloadersProvider = CachedProviders.of(new PairFactory(appContextProvider, deviceIdProvider, 22));
    this.remoteLogProvider = CachedProviders.of(new ContextBoundFactory(appContextProvider, 14));
    this.indexFactoryProvider = CachedProviders.of(new ContextBoundFactory(appContextProvider, 13));
    // Created by PairFactories.create from the data source header and stable ids, so it depends on
    // the whole nine-input composite above.
    this.errorHandlerProvider = PairFactories.create(dataSourceHeaderProvider, stableIdsProvider, 19);
    this.channelProvider = CachedProviders.of(new TripleFactory(appContextProvider, pathEncoderProvider, downloadersProvider, 20));
    this.messageSenderProvider = new MessageSenderFactory(appContextProvider);
    // Eight inputs, including the error handler and channel built just above;
    // getPlaybackController returns its value.
    this.consentImpressionReporterProvider =
        CachedProviders.of(new PlaybackControllerFactory(downloadersProvider, remoteLogProvider, indexFactoryProvider, appContextProvider, deviceIdProvider, errorHandlerProvider, channelProvider, messageSenderProvider, 3));
    this.manifestExpressionEvaluatorProvider = new EvaluatorModuleFactory(module);
    this.cacheUtilProvider = CachedProviders.of(
        new TripleFactory(
            appContextProvider, cacheHandleProvider, deviceIdProvider, 8));
    // SingleFactories.create over requestsProvider; the renderer, web settings and web view
    // providers and getDecoderFactory all use this one provider.
    this.devicePixelRatioProvider = SingleFactories.create(requestsProvider, 29);
    // Fourteen inputs and no trailing number; it needs the composite, playback controller, cache
    // util and device pixel ratio providers, so it has to come after all of them.
    this.webIndexTermStreamProvider =
        CachedProviders.of(
            new RenderControllerFactory(
                appContextProvider,
                deviceIdProvider,
                androidBcp47MapperProvider,
                apkAssetsProvider,
                mediaTableProvider,
                dataSourceHeaderProvider,
                schedulerJobProvider,
                exprParserFactoryProvider,
                consentImpressionReporterProvider,
                manifestExpressionEvaluatorProvider,
                cacheHandleProvider,
                splitInstallHelperProvider,
                cacheUtilProvider,
                devicePixelRatioProvider));
    // Passes this before the constructor has finished, so every field assigned after this line is
    // still null here; resolving anything through it during construction would see those nulls.
    this.lazyGlobProvider =
        new SelfProvider(this);
    this.webViewClientFactoryProvider = CachedProviders.of(new ModuleFactory(module, 0));
    this.pageFetcherProvider =
        CachedProviders.of(new WrappingFactory(webViewClientFactoryProvider, 3));
    this.datasourceProvider = new SimpleFactory(0);
    this.conversionTrackerProvider = CachedProviders.of(new ContextBoundFactory(appContextProvider, 20));
    this.manifestFetcherProvider =
        CachedProviders.of(new ContextTripleFactory(appContextProvider, cookieBridgeProvider, cacheHandleProvider, 4));
    this.webSettingsProvider =
        CachedProviders.of(new QuadFactory(appContextProvider, conversionTrackerProvider, cookieBridgeProvider, devicePixelRatioProvider, 17));
    this.menuSelectionProvider = CachedProviders.of(new KeyedFactory(pageFetcherProvider, 7));
    // Second CompositeFactory use; it needs the page fetcher, manifest fetcher, web settings and
    // menu selection providers to exist first, and webViewSessionProvider is built on it.
    this.webViewProvider =
        CachedProviders.of(
            new CompositeFactory(
                appContextProvider,
                executorProvider,
                pageFetcherProvider,
                deviceIdProvider,
                conversionTrackerProvider,
                manifestFetcherProvider,
                devicePixelRatioProvider,
                webSettingsProvider,
                menuSelectionProvider,
                0));
    this.webViewSessionProvider =
        CachedProviders.of(
            new WrappingFactory(webViewProvider, 7));
    this.sessionStateProvider = CachedProviders.of(new PairFactory(appContextProvider, requestsProvider, 0));
    this.webSessionManagerProvider =
        new WebSessionManagerFactory(
            scheduledExecutorProvider, sessionStateProvider);
    // Eleven inputs, led by lazyGlobProvider, so the media session holder depends on this
    // component itself as well as on the web and request providers.
    this.registryProvider =
        CachedProviders.of(
            new MediaSessionHolderFactory(
                lazyGlobProvider,
                appContextProvider,
                pageFetcherProvider,
                webViewSessionProvider,
                scheduledExecutorProvider,
                requestsProvider,
                manifestFetcherProvider,
                deviceIdProvider,
                webSessionManagerProvider,
                menuSelectionProvider,
                sessionStateProvider,
                0));
    this.sessionWrapperProvider =
        CachedProviders.of(
            new WrappingFactory(requestsProvider, 2));
    this.appSettingsProvider =
        CachedProviders.of(StreamCacheFactory.INSTANCE);
    this.pathPatternEvaluatorProvider =
        CachedProviders.of(new WrappingFactory(appContextProvider, 0));
    this.storageCallbackBridgeProvider =
        CachedProviders.of(new ConstantFactory(0));
    this.storageReaderProvider = new StorageReaderFactory(storageCallbackBridgeProvider);
    // LazyFactories.create over the clock with 0; delayedClockProvider below makes the same call
    // with 26, giving two separate providers on one clock.
    this.appStartTimeProvider =
        LazyFactories.create(clockProvider, 0);
    this.storageMirrorProvider = new StorageMirrorFactory(storageCallbackBridgeProvider);
    this.backgroundProvider = CachedProviders.of(BackgroundFactory.INSTANCE);
    this.displayProvider = new DisplayFactory(appContextProvider);
    this.displayStateProvider = CachedProviders.of(new PairFactory(displayProvider, clockProvider, 27));
    this.workerProvider = CachedProviders.of(WorkerFactory.INSTANCE);
    this.systemProvider = new SystemFactory(appContextProvider);
    this.systemStateProvider = CachedProviders.of(new PairFactory(systemProvider, clockProvider, 26));
    this.delayedClockProvider = LazyFactories.create(clockProvider, 26);
    this.defaultsProvider = CachedProviders.of(new DefaultsFactory(2));
    this.keyProvider = CachedProviders.of(KeyFactory.INSTANCE);
    this.moduleStateProvider = CachedProviders.of(new ModuleFactory(module, 2));
    this.optionsProvider = new OptionsFactory(appContextProvider);
    this.optionsStateProvider = CachedProviders.of(new OptionsStateFactory(optionsProvider, clockProvider, 24));
    this.sessionProvider = new SessionProvider(appContextProvider);
    this.syncProvider = CachedProviders.of(SyncFactory.INSTANCE);
    this.staticValueProvider = new StaticValueFactory(0);
    this.localeStateProvider = CachedProviders.of(new WrappingFactory(androidBcp47MapperProvider, 5));
    this.globWrapperProvider = new GlobWrapperFactory(lazyGlobProvider);
    this.contextCacheProvider = new ContextCacheFactory(appContextProvider, cacheHandleProvider);
    this.statusProvider = CachedProviders.of(StatusFactory.INSTANCE);
    // Both component factories receive this while construction is still running, and differ only
    // in the trailing 0 and 1.
    this.componentFactoryProvider = new ComponentFactory(this, 0);
    this.componentSubFactoryProvider = new ComponentFactory(this, 1);
    this.constantProvider = new ConstantFactory(1);
    this.deviceCacheProvider = CachedProviders.of(new ContextTripleFactory(appContextProvider, deviceIdProvider, cacheHandleProvider, 2));
    this.extraDefaultsProvider = new DefaultsFactory(3);
    this.timedExecutorProvider = new TimedExecutorFactory(scheduledExecutorProvider, clockProvider);
    this.dataProvider = CachedProviders.of(DataFactory.INSTANCE);
    this.queueProvider = CachedProviders.of(QueueFactory.INSTANCE);
    this.previewIndexProvider = CachedProviders.of(new WrappingFactory(this.appContextProvider, 8));
    this.indexJobProvider = CachedProviders.of(IndexJobFactory.INSTANCE);
    this.userOverridesProvider = CachedProviders.of(new KeyedFactory(this.appContextProvider, 3));
  }

  /**
   * Static accessors like this one return the stored provider without calling get(), so the caller
   * decides when and how often to resolve it.
   */
  public static ValueProvider storageMirrorProviderOf(AppComponent component) {
    return component.storageMirrorProvider;
  }

  public static ValueProvider menuSelectionProviderOf(AppComponent component) {
    return component.menuSelectionProvider;
  }

  public static ValueProvider dataSourceHeaderProviderOf(AppComponent component) {
    return component.dataSourceHeaderProvider;
  }

  public static ValueProvider lazyGlobProviderOf(AppComponent component) {
    return component.lazyGlobProvider;
  }

  public static ValueProvider executorProviderOf(AppComponent component) {
    return component.executorProvider;
  }

  public static ValueProvider cacheUtilProviderOf(AppComponent component) {
    return component.cacheUtilProvider;
  }

  public static ValueProvider androidBcp47MapperProviderOf(AppComponent component) {
    return component.androidBcp47MapperProvider;
  }

  public static ValueProvider timedExecutorProviderOf(AppComponent component) {
    return component.timedExecutorProvider;
  }

  public static ValueProvider scheduledExecutorProviderOf(AppComponent component) {
    return component.scheduledExecutorProvider;
  }

  public static ValueProvider schedulerJobProviderOf(AppComponent component) {
    return component.schedulerJobProvider;
  }

  public static ValueProvider globWrapperProviderOf(AppComponent component) {
    return component.globWrapperProvider;
  }

  public static ValueProvider deviceIdProviderOf(AppComponent component) {
    return component.deviceIdProvider;
  }

  public static ValueProvider manifestFetcherProviderOf(AppComponent component) {
    return component.manifestFetcherProvider;
  }

  public static ValueProvider componentSubFactoryProviderOf(AppComponent component) {
    return component.componentSubFactoryProvider;
  }

  public static ValueProvider componentFactoryProviderOf(AppComponent component) {
    return component.componentFactoryProvider;
  }

  public static ValueProvider webSettingsProviderOf(AppComponent component) {
    return component.webSettingsProvider;
  }

  public static ValueProvider statusProviderOf(AppComponent component) {
    return component.statusProvider;
  }

  public static ValueProvider appContextProviderOf(AppComponent component) {
    return component.appContextProvider;
  }

  public static ValueProvider cacheHandleProviderOf(AppComponent component) {
    return component.cacheHandleProvider;
  }

  public static ValueProvider pageFetcherProviderOf(AppComponent component) {
    return component.pageFetcherProvider;
  }

  public static ValueProvider contextCacheProviderOf(AppComponent component) {
    return component.contextCacheProvider;
  }

  public static ValueProvider backgroundProviderOf(AppComponent component) {
    return component.backgroundProvider;
  }

  public static ValueProvider localeStateProviderOf(AppComponent component) {
    return component.localeStateProvider;
  }

  /**
   * Resolves the provider on every call; the cast throws ClassCastException if the value is not an
   * Executor.
   */
  @Override
  public final Executor getExecutor() {
    return (Executor) executorProvider.get();
  }

  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
    return (ScheduledExecutorService) scheduledExecutorProvider.get();
  }

  @Override
  public final RenderController getRenderer() {
    return (RenderController) this.webIndexTermStreamProvider.get();
  }

  @Override
  public final SessionCallbacks getSessionCallbacks() {
    // Creates a fresh SessionCallbacks on each call with 0; getStreamCallbacks builds the same
    // class with 1.
    return new SessionCallbacks(appComponent, 0);
  }

  @Override
  public final SessionFactory getSessionFactory() {
    return new SessionFactory(appComponent);
  }

  @Override
  public final FrameScheduler getFrameScheduler() {
    // Resolves both providers on each call and wraps them in a new FrameScheduler; the clock's
    // value must be a DefaultClock or the cast fails.
    ScheduledExecutorService executor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    DefaultClock clock = (DefaultClock) this.clockProvider.get();
    return new FrameScheduler(executor, clock);
  }

  @Override
  public final StateMachine getStateMachine() {
    return new StateMachine(appComponent);
  }

  @Override
  public final InputFactory getInputFactory() {
    return new InputFactory(appComponent);
  }

  @Override
  public final SessionCallbacks getStreamCallbacks() {
    return new SessionCallbacks(appComponent, 1);
  }

  @Override
  public final DecoderFactory getDecoderFactory() {
    // Casts the value of the device pixel ratio provider, the same provider the renderer and web
    // providers take, to DecoderFactory.
    return (DecoderFactory) this.devicePixelRatioProvider.get();
  }

  @Override
  public final ComponentHandle getSurfaceHolder() {
    // A new ComponentHandle on each call with 8; getTimeSource makes the same type with 9.
    return new ComponentHandle(appComponent, 8);
  }

  @Override
  public final PlaybackController getPlaybackController() {
    // The value comes from the PlaybackControllerFactory provider built from eight inputs.
    return (PlaybackController) this.consentImpressionReporterProvider.get();
  }

  @Override
  public final AudioOutput getAudioSink() {
    // The audio and video sinks come from channelProvider and webSettingsProvider; each call
    // resolves its provider again.
    return (AudioOutput) this.channelProvider.get();
  }

  @Override
  public final VideoOutput getVideoSink() {
    return (VideoOutput) this.webSettingsProvider.get();
  }

  @Override
  public final CacheStore getCacheStore() {
    // sessionWrapperProvider is built on requestsProvider, the same provider the scheduler and
    // session state take.
    return (CacheStore) this.sessionWrapperProvider.get();
  }

  @Override
  public final ComponentHandle getTimeSource() {
    return new ComponentHandle(appComponent, 9);
  }

  @Override
  public final MediaSessionHolder getMediaSession() {
    // registryProvider is built from the eleven-input MediaSessionHolderFactory.
    return (MediaSessionHolder) this.registryProvider.get();
  }

  @Override
  public final TrackSelectorComponent createTrackSelector(SelectorSettings settings) {
    // A new TrackSelectorComponent on each call, bound to this component and the given settings.
    return new TrackSelectorComponent(appComponent, settings);
  }

  @Override
  public final FlagController getPlayerFlags() {
    // FlagController with 0 here and 1 in getBufferController; each call makes a new one.
    return new FlagController(appComponent, 0);
  }

  @Override
  public final RateController getRateController() {
    // RateController with 0 here and 1 in getSeekController; each call makes a new one.
    return new RateController(appComponent, 0);
  }

  @Override
  public final RateController getSeekController() {
    return new RateController(appComponent, 1);
  }

  @Override
  public final FlagController getBufferController() {
    return new FlagController(appComponent, 1);
  }

  @Override
  public final StreamCache getStreamCache() {
    // appSettingsProvider is built on StreamCacheFactory.INSTANCE, and its value is cast to
    // StreamCache.
    return (StreamCache) this.appSettingsProvider.get();
  }

  @Override
  public final ProgressTracker getProgressTracker() {
    return (ProgressTracker) this.webViewSessionProvider.get();
  }

  @Override
  public final MetadataStore getMetadataStore() {
    // cacheHandleProvider, also an input to the composite, cache util, manifest fetcher, device
    // cache and context cache providers, supplies the metadata store.
    return (MetadataStore) this.cacheHandleProvider.get();
  }
}
