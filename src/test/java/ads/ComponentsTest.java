/*
 * Checks that two dependency-injection components are wired from their modules: AppComponent's
 * getters and providers, and AdServicesComponent's banner graph. Each assertion reads one getter
 * or provider and checks how it is built: how many inputs it has, which object sits in which slot,
 * and whether two providers hand out the same instance.
 */
package ads;

import static org.junit.Assert.assertEquals;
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

import com.google.android.gms.internal.ads.ClientModule;
import com.google.android.gms.internal.ads.OptionsModule;
import com.google.android.gms.internal.ads.RenderOptionsModule;
import com.google.android.gms.internal.ads.SetupOptions;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appComponentHandsOutWhatItsGettersPromise() {
        AppComponent app = new AppComponent(new AdsModule(context), new ComponentArgs(), new ConfigModule(), new ConfigModule(), new SetupOptions());

        List<String> ran = new ArrayList<>();
        // The task has run by the time execute returns, so this executor runs work on the calling
        // thread.
        app.getExecutor().execute(() -> ran.add("task"));
        assertEquals(List.of("task"), ran);

        // The renderer is built from 14 inputs, with the context in slot 0 and a DecoderFactory in
        // the last slot.
        RenderController renderer = app.getRenderer();
        assertEquals(14, renderer.inputs.length);
        assertSame(context, renderer.inputs[0]);
        assertTrue(renderer.inputs[13] instanceof DecoderFactory);

        SessionHandle session = (SessionHandle) app.sessionProvider.get();
        assertSame(context, session.factory.context);
        // The remote cache set contains the object from the native loader factory provider, so the
        // two providers share that instance.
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
        assertEquals(13, loader.inputs.length);
        // The loader's third input is the very object listenerDispatchProvider returns. Likewise,
        // the delayed banner renderer holds the same listener registry in its third input.
        assertSame(banner.listenerDispatchProvider.get(), loader.inputs[2]);
        assertSame(banner.listenerRegistry(), ((WiredValue) banner.firstPartyDelayBannerRendererProvider.get()).inputs[2]);

        // The component provides 45 signal sources, and the request handlers come back in exactly
        // this key order, so their map keeps insertion order.
        assertEquals(45, ((Set<?>) banner.signalSourcesProvider.get()).size());
        assertEquals(List.of("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting",
                "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPrivacyPreservingApiConsent",
                "invokeGetTopicsApiWithRecordObservation"), new ArrayList<>(((Map<?, ?>) banner.requestHandlersProvider.get()).keySet()));
        assertEquals(PrivacyApiConsentHandler.INSTANCE, banner.privacyApiConsentHandler.get());
        // The component provider returns the component itself.
        assertSame(banner, banner.componentProvider.get());
        assertNull(banner.extrasProvider.get());
    }
}
