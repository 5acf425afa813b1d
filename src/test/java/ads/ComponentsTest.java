package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import client.ClientModule;
import config.ConfigValue;
import options.OptionsModule;
import render.RenderOptionsModule;
import setup.SetupOptions;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appComponentHandsOutWhatItsGettersPromise() {
        AppComponent app = new AppComponent(new AdsModule(context), new ComponentArgs(), new ConfigValue(), new ConfigValue(), new SetupOptions());

        List<String> ran = new ArrayList<>();
        app.getExecutor().execute(() -> ran.add("task"));
        assertEquals(List.of("task"), ran);
        assertSame(app.getExecutor(), app.getExecutor());
        assertSame(app.getScheduledExecutor(), app.getFrameScheduler().executor);
        app.getScheduledExecutor().shutdown();

        RenderController renderer = app.getRenderer();
        assertSame(renderer, app.getRenderer());
        assertEquals(14, renderer.inputs.length);
        assertSame(context, renderer.inputs[0]);
        assertTrue(renderer.inputs[13] instanceof DecoderFactory);
        assertNotSame(app.getDecoderFactory(), app.getDecoderFactory());
        assertTrue(app.getPlaybackController().maker instanceof AggregateFactory);
        assertEquals(20, app.getAudioSink().maker.kind);
        assertEquals(17, app.getVideoSink().maker.kind);
        assertEquals(2, app.getCacheStore().maker.kind);
        assertEquals(7, app.getProgressTracker().maker.kind);
        assertEquals(3, app.getMetadataStore().maker.kind);
        assertSame(app, app.getMediaSession().inputs[0]);
        assertSame(app.getStreamCache(), app.getStreamCache());

        assertNotSame(app.getSessionCallbacks(), app.getSessionCallbacks());
        assertEquals(0, app.getSessionCallbacks().kind);
        assertEquals(1, app.getStreamCallbacks().kind);
        assertEquals(8, app.getSurfaceHolder().kind);
        assertEquals(9, app.getTimeSource().kind);
        assertEquals(1, app.getBufferController().kind);
        assertEquals(1, app.getSeekController().kind);
        SelectorSettings settings = new SelectorSettings();
        assertSame(settings, app.createTrackSelector(settings).settings);
        assertSame(app, app.getStateMachine().component);

        SessionHandle session = (SessionHandle) app.sessionProvider.get();
        assertSame(context, session.factory.context);
        assertTrue(((Set<?>) app.remoteCacheProvider.get()).contains(app.nativeLoaderFactoryProvider.get()));
    }

    @Test
    public void adServicesComponentWiresTheBannerGraph() {
        ParentComponent parent = new ParentComponent(context);
        AdServicesComponent banner = new AdServicesComponent(parent, new AdContextModule(), new AdFormatModule(),
                new OptionsModule(), new RenderOptionsModule(), new ClientModule(), new SlotModule(), new EventModule(),
                new RequestModule(), new RenderingModule(), new RenderingModule(), null, SessionModule.from(context),
                null, null);

        AdLoader loader = banner.adLoader();
        assertSame(loader, banner.adLoader());
        assertEquals(13, loader.inputs.length);
        assertSame(banner.listenerDispatchProvider.get(), loader.inputs[2]);
        ListenerRegistry registry = banner.listenerRegistry();
        assertSame(registry, banner.listenerRegistry());
        assertSame(registry, ((WiredValue) banner.firstPartyDelayBannerRendererProvider.get()).inputs[2]);

        LoaderComponentImpl loaderComponent = (LoaderComponentImpl) banner.createLoaderComponent(new AdRequestParams(), new LoaderModule());
        assertSame(parent, loaderComponent.parent);
        assertSame(banner, loaderComponent.banner);
        assertSame(banner, banner.createRenderComponent(new AdRequestParams(), new RenderModule()).banner);

        assertEquals(45, ((Set<?>) banner.signalSourcesProvider.get()).size());
        assertEquals(List.of("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting",
                "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPrivacyPreservingApiConsent",
                "invokeGetTopicsApiWithRecordObservation"), new ArrayList<>(((Map<?, ?>) banner.requestHandlersProvider.get()).keySet()));
        assertEquals(PrivacyApiConsentHandler.INSTANCE, banner.privacyApiConsentHandler.get());
        assertSame(banner, banner.componentProvider.get());
        assertNull(banner.extrasProvider.get());
    }
}
