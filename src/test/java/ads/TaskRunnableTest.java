/*
 * Exercises TaskRunnable, a Runnable whose constructor overloads each bind a different action. The
 * tests are grouped by area: web views, service binder queues, ad and media events, task
 * continuations and listeners, and measurement startup. Each case builds one TaskRunnable, runs it
 * directly on the test thread, and checks the side effect on the objects it was given. Where work
 * is posted to the main looper, the test idles the looper before it checks delivery.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.FriendlyObstructionPurpose;
import com.google.android.gms.measurement.internal.MeasurementCore;
import com.google.android.gms.measurement.internal.MeasurementInitSettings;
import com.google.android.gms.measurement.internal.UserPropertiesManager;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.Uploader;
import com.google.android.gms.measurement.internal.UploadSettings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ConnectionFailedRecorder;
import com.google.android.gms.common.internal.ConnectionResultHolder;
import com.google.android.gms.internal.ads.ProbingWebView;
import com.google.android.gms.internal.appset.AppSetIdStore;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.tasks.ContinuationRegistration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskListenerRegistration;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.ads.internal.client.AdErrorParcel;
import com.google.android.gms.ads.internal.client.WebViewClientConfig;
import com.google.android.gms.internal.ads.AudioTrackConfig;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webViewKinds() {
        // The recorded calls are kept in order, so the assertion checks both which calls happen
        // and their sequence.
        List<String> calls = new ArrayList<>();
        WebViewClientConfig config = new WebViewClientConfig();
        // Answers the calls TaskRunnable makes: a client, not attached; the rest are recorded.
        AdContentWebView adView = (AdContentWebView) Proxy.newProxyInstance(AdContentWebView.class.getClassLoader(), new Class<?>[] {AdContentWebView.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getAdWebViewClient":
                    return (AdWebViewClient) c -> calls.add(c == config ? "config" : "other");
                case "isAttachedToWindow":
                    return false;
                default:
                    // Each entry is the method name plus the first argument, giving entries such
                    // as "setPaused true".
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
            }
        });
        AdWebViewLoader loader = new AdWebViewLoader();
        loader.settings.clientConfig = config;
        // For a loader and a view, the expected calls are S0, then the client given the loader's
        // own config, then onPause and setPaused(true), with the view reporting it is not
        // attached.
        new TaskRunnable(loader, adView).run();
        assertEquals(List.of("S0", "config", "onPause", "setPaused true"), calls);

        WebView webView = new WebView(context);
        // For a view and a script, the script is evaluated on that view, whether it is a plain
        // WebView or a ProbingWebView.
        new TaskRunnable(webView, "a()").run();
        assertEquals("a()", shadowOf(webView).getLastEvaluatedJavascript());
        ProbingWebView probed = new ProbingWebView(context);
        new TaskRunnable(probed, "b()").run();
        assertEquals("b()", shadowOf(probed).getLastEvaluatedJavascript());
        // Given only an owner, running destroys the web view it owns.
        new TaskRunnable(new WebViewOwner(webView)).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        ScriptRunner runner = new ScriptRunner();
        // For a script runner, the script goes to the runner's engine.
        new TaskRunnable(runner, "c()").run();
        assertEquals(List.of("c()"), runner.engine.scripts);

        ViewabilityTracker tracker = new ViewabilityTracker();
        tracker.sessions.put("s", new ViewabilitySession());
        View overlay = new View(context);
        // The overlay view is registered on session "s". The main session records it as a
        // not-visible obstruction with the reason "Ad overlay".
        new TaskRunnable(tracker, overlay).run();
        assertSame(overlay, tracker.sessions.get("s").view);
        assertEquals(FriendlyObstructionPurpose.NOT_VISIBLE, tracker.mainSession.purpose);
        assertEquals("Ad overlay", tracker.mainSession.reason);
    }

    @Test
    public void binderQueueKinds() {
        OverlayServiceClient client = new OverlayServiceClient();
        List<String> ran = new ArrayList<>();
        client.pendingTasks.add(() -> ran.add("queued"));
        Binder binder = new Binder();
        // For a connection and a binder, the client gets a service proxy around the binder and
        // stops binding. It then runs its pending tasks and clears them.
        new TaskRunnable(new OverlayServiceConnection(client), binder).run();
        assertSame(binder, ((OverlayServiceProxy) client.service).binder);
        assertFalse(client.binding);
        assertEquals(List.of("queued"), ran);
        assertTrue(client.pendingTasks.isEmpty());

        // For a client and a task, an exception from the task is caught and logged with its class
        // and message instead of being rethrown.
        new TaskRunnable(client, (Runnable) () -> {
            throw new IllegalStateException("bad");
        }).run();
        assertTrue(client.logger.lines.contains("error caused by java.lang.IllegalStateException: bad"));
    }

    @Test
    public void adEventKinds() {
        PlayerComponentListener player = new PlayerComponentListener();
        // The collector records each delivered event and each event time, keyed by event id.
        AnalyticsCollector collector = (AnalyticsCollector) player.player.analyticsCollector;
        AudioEventDispatcher dispatcher = new AudioEventDispatcher(new Handler(Looper.getMainLooper()), player);
        // Decoder counters and an exception go to a dispatcher bound to the main looper. The sink
        // listener passes an audio track config through its renderer's dispatcher.
        new TaskRunnable(dispatcher, new DecoderCounters()).run();
        new TaskRunnable(dispatcher, new IllegalStateException()).run();
        AudioSinkListener callback = new AudioSinkListener();
        callback.renderer = new AudioSinkListener.AudioRenderer();
        callback.renderer.eventDispatcher = dispatcher;
        new TaskRunnable(callback, new AudioTrackConfig()).run();
        // Two deliveries are seen before the looper is idled and the third only after, so at least
        // one of them goes through the main looper. The ids arrive in the order 1013, 1014, 1032.
        assertEquals(2, collector.listeners.delivered.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1013, 1014, 1032), List.of(collector.listeners.delivered.get(0)[0], collector.listeners.delivered.get(1)[0], collector.listeners.delivered.get(2)[0]));
        assertTrue(collector.eventTimes.keySet().containsAll(List.of(1013, 1014, 1032)));

        AdErrorParcel error = new AdErrorParcel(3);
        LoaderWithFailureHolder first = new LoaderWithFailureHolder();
        // The error parcel reaches the listener through either holder shape:
        // adapter.holder.listener or adapter.listener.
        new TaskRunnable(first, error).run();
        assertSame(error, first.adapter.holder.listener.error);
        LoaderWithFailureListener second = new LoaderWithFailureListener();
        new TaskRunnable(second, error).run();
        assertSame(error, second.adapter.listener.error);

        List<AdEvent> events = new ArrayList<>();
        AdEvent event = new AdEvent();
        // For an event and a sink, the sink receives the event object itself.
        new TaskRunnable(event, (AdEventSink) events::add).run();
        assertEquals(List.of(event), events);

        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod();
        // A map with duration Long.MIN_VALUE + 1 marks the period as live with data type 7.
        new TaskRunnable(period, new UnseekableSeekMap(-9223372036854775807L, 0)).run();
        assertTrue(period.isLive);
        assertEquals(7, period.dataType);
        period.prepared = true;
        period.icyHeaders = new Object();
        // Once the period is prepared and has headers, its stored seek map reports duration
        // Long.MIN_VALUE + 1, but the listener is still told 5000, and the data type becomes 1.
        new TaskRunnable(period, new UnseekableSeekMap(5000, 0)).run();
        assertEquals(-9223372036854775807L, period.seekMap.getDurationUs());
        assertEquals(5000, period.listener.durationUs);
        assertEquals(1, period.dataType);

        TaskCompletionSource signals = new TaskCompletionSource();
        // For a context and a completion source, the task completes with an AdSignals result
        // carrying the name asserted.
        new TaskRunnable(context, signals).run();
        assertEquals("GLAS", ((AdSignals) signals.task.getResult()).name);
    }

    @Test
    public void taskListenerKinds() {
        TaskImpl<Object> done = new TaskImpl<>();
        done.setResult("result");
        ContinuationRegistration<Object, Object> then = new ContinuationRegistration<>();
        then.continuation = t -> t.getResult() + "!";
        then.continuationTask = new TaskImpl<>();
        // A continuation on a finished task maps its result "result" to "result!" on the
        // continuation task.
        new TaskRunnable(then, done).run();
        assertEquals("result!", then.continuationTask.getResult());

        TaskImpl<Object> failed = new TaskImpl<>();
        Exception cause = new Exception("cause");
        failed.setException(cause);
        ContinuationRegistration<Object, Object> unwrap = new ContinuationRegistration<>();
        unwrap.continuation = t -> t.getResult();
        unwrap.continuationTask = new TaskImpl<>();
        // When the source task has failed, getResult throws inside the continuation. The
        // continuation task then fails with the original cause, not with the wrapper.
        new TaskRunnable(unwrap, failed).run();
        assertSame(cause, unwrap.continuationTask.getException());

        List<Object> heard = new ArrayList<>();
        new TaskRunnable(new TaskListenerRegistration(Runnable::run, (OnCompleteListener<Object>) heard::add), done).run();
        // The OverloadMarker argument picks the success-listener overload, which receives the
        // result. The complete listener above receives the task itself.
        new TaskRunnable(new TaskListenerRegistration(Runnable::run, (OnSuccessListener<Object>) heard::add), done, new OverloadMarker()).run();
        assertEquals(List.of(done, "result"), heard);

        TaskImpl<Object> called = new TaskImpl<>();
        // For a task and a callable, the returned value completes the task. A thrown Error is
        // wrapped, so the task's exception has it as the cause.
        new TaskRunnable(called, () -> "value").run();
        assertEquals("value", called.getResult());
        TaskImpl<Object> thrown = new TaskImpl<>();
        new TaskRunnable(thrown, () -> {
            throw new AssertionError("err");
        }).run();
        assertTrue(thrown.getException().getCause() instanceof AssertionError);

        ConnectionFailedRecorder listener = new ConnectionFailedRecorder();
        ConnectionResult result = new ConnectionResult(8);
        // The connection failure listener receives the result carried by the holder.
        new TaskRunnable(listener, new ConnectionResultHolder(result)).run();
        assertSame(result, listener.result);
    }

    @Test
    public void measurementKinds() {
        TaskCompletionSource first = new TaskCompletionSource();
        // The first run creates an app set id and stores its creation time in preferences. A
        // second store over the same context returns the same id.
        new TaskRunnable(new AppSetIdStore(context), first).run();
        AppSetIdInfo appSetId = (AppSetIdInfo) first.task.getResult();
        assertNotNull(appSetId.id);
        assertTrue(AppSetIdStore.getPreferences(context).contains("app_set_id_creation_time"));
        TaskCompletionSource again = new TaskCompletionSource();
        new TaskRunnable(new AppSetIdStore(context), again).run();
        assertEquals(appSetId.id, ((AppSetIdInfo) again.task.getResult()).id);

        MeasurementCore measurement = new MeasurementCore();
        measurement.context = context;
        measurement.expectedComponentCount = 1;
        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "denied");
        // With analytics storage denied, startup marks the core and the app identity initialized
        // and registers one component. It records consent source 30, with analytics storage not
        // granted.
        new TaskRunnable(measurement, new MeasurementInitSettings("app", new InitializationParams(consent))).run();
        assertTrue(measurement.initialized);
        assertTrue(measurement.appIdentity.initialized);
        assertEquals(1, measurement.registeredComponentCount.get());
        assertEquals(30, measurement.getProperties().consentSource);
        assertFalse(measurement.getProperties().consent.isGranted(ConsentType.ANALYTICS_STORAGE));
        // The first open time is taken from startTime on the first startup. A later startup with a
        // later startTime leaves it unchanged.
        long firstOpen = measurement.getPrefs().firstOpenTime.get();
        assertEquals(measurement.startTime, firstOpen);
        assertTrue(measurement.getPrefs().initCompleted.value);
        measurement.startTime += 1000;
        new TaskRunnable(measurement, new MeasurementInitSettings("app", null)).run();
        assertEquals(firstOpen, measurement.getPrefs().firstOpenTime.get());

        UserPropertiesManager properties = measurement.getProperties();
        measurement.appIdentity.userId = "old";
        // Setting the same user id twice leaves "new" as the user id.
        new TaskRunnable(properties, "new").run();
        new TaskRunnable(properties, "new").run();
        assertEquals("new", measurement.appIdentity.userId);

        measurement.serviceClient = new MeasurementServiceClient(measurement);

        List<Bundle> sessionIds = new ArrayList<>();
        // With no recent activity, the receiver gets null. After activity is recorded now and the
        // session id is set to 42, it gets a bundle with 42 under "r".
        new TaskRunnable(properties, (BundleReceiver) sessionIds::add).run();
        measurement.getPrefs().lastActivity.set(System.currentTimeMillis());
        measurement.getPrefs().sessionId.set(42);
        new TaskRunnable(properties, (BundleReceiver) sessionIds::add).run();
        assertNull(sessionIds.get(0));
        assertEquals(42, sessionIds.get(1).getLong("r"));

        // A Boolean sets the enabled flag. An AtomicReference is filled with the answer, which is
        // null here.
        new TaskRunnable(properties, Boolean.FALSE).run();
        assertEquals(Boolean.FALSE, properties.enabled);
        AtomicReference<Object> reference = new AtomicReference<>("unset");
        new TaskRunnable(properties, reference).run();
        assertNull(reference.get());

        Uploader uploader = new Uploader();
        // Starting the uploader marks it initialized, gives its config the same metadata object,
        // and stores a positive first-run time.
        new TaskRunnable(uploader, new UploadSettings()).run();
        assertTrue(uploader.initialized);
        assertSame(uploader.metadata, uploader.getConfig().metadata);
        assertTrue(uploader.stateStore.firstRunTime.get() > 0);
    }
}
