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

import com.google.android.gms.internal.ads.b5_2;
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

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webViewKinds() {
        List<String> calls = new ArrayList<>();
        g4.m3_2 config = new g4.m3_2();
        // Answers the calls TaskRunnable makes: a client, not attached; the rest are recorded.
        y20 adView = (y20) Proxy.newProxyInstance(y20.class.getClassLoader(), new Class<?>[] {y20.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "r":
                    return (j30) c -> calls.add(c == config ? "config" : "other");
                case "isAttachedToWindow":
                    return false;
                default:
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
            }
        });
        es0 loader = new es0();
        loader.d.a = config;
        new TaskRunnable(loader, adView).run();
        assertEquals(List.of("S0", "config", "onPause", "k0 true"), calls);

        WebView webView = new WebView(context);
        new TaskRunnable(webView, "a()").run();
        assertEquals("a()", shadowOf(webView).getLastEvaluatedJavascript());
        ProbingWebView probed = new ProbingWebView(context);
        new TaskRunnable(probed, "b()").run();
        assertEquals("b()", shadowOf(probed).getLastEvaluatedJavascript());
        new TaskRunnable(new f81(webView)).run();
        assertTrue(shadowOf(webView).wasDestroyCalled());

        f71 runner = new f71();
        new TaskRunnable(runner, "c()").run();
        assertEquals(List.of("c()"), runner.c.scripts);

        m71 tracker = new m71();
        tracker.c.put("s", new i71());
        View overlay = new View(context);
        new TaskRunnable(tracker, overlay).run();
        assertSame(overlay, tracker.c.get("s").view);
        assertEquals(b5_2.NOT_VISIBLE, tracker.d.purpose);
        assertEquals("Ad overlay", tracker.d.reason);
    }

    @Test
    public void binderQueueKinds() {
        ac1 client = new ac1();
        List<String> ran = new ArrayList<>();
        client.e.add(() -> ran.add("queued"));
        Binder binder = new Binder();
        new TaskRunnable(new zb1(client), binder).run();
        assertSame(binder, ((fb1) client.j).binder);
        assertFalse(client.f);
        assertEquals(List.of("queued"), ran);
        assertTrue(client.e.isEmpty());

        new TaskRunnable(client, (Runnable) () -> {
            throw new IllegalStateException("bad");
        }).run();
        assertTrue(client.c.lines.contains("error caused by java.lang.IllegalStateException: bad"));
    }

    @Test
    public void adEventKinds() {
        sy1 player = new sy1();
        o02 collector = (o02) player.t.p;
        l12 dispatcher = new l12(new Handler(Looper.getMainLooper()), player);
        new TaskRunnable(dispatcher, new wx1()).run();
        new TaskRunnable(dispatcher, new IllegalStateException()).run();
        l22 callback = new l22();
        callback.a = new l22.Owner();
        callback.a.Q0 = dispatcher;
        new TaskRunnable(callback, new g4.r3_2()).run();
        assertEquals(2, collector.y.delivered.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1013, 1014, 1032), List.of(collector.y.delivered.get(0)[0], collector.y.delivered.get(1)[0], collector.y.delivered.get(2)[0]));
        assertTrue(collector.x.keySet().containsAll(List.of(1013, 1014, 1032)));

        g4.n2_2 error = new g4.n2_2(3);
        vv0 first = new vv0();
        new TaskRunnable(first, error).run();
        assertSame(error, first.x.d.c.error);
        k31 second = new k31();
        new TaskRunnable(second, error).run();
        assertSame(error, second.x.e_4.error);

        List<o82> events = new ArrayList<>();
        o82 event = new o82();
        new TaskRunnable(event, (ads.u_2) events::add).run();
        assertEquals(List.of(event), events);

        y52 period = new y52();
        new TaskRunnable(period, new v0_2(-9223372036854775807L, 0)).run();
        assertTrue(period.R);
        assertEquals(7, period.S);
        period.L = true;
        period.H = new Object();
        new TaskRunnable(period, new v0_2(5000, 0)).run();
        assertEquals(-9223372036854775807L, period.P.a());
        assertEquals(5000, period.x.durationUs);
        assertEquals(1, period.S);

        TaskCompletionSource signals = new TaskCompletionSource();
        new TaskRunnable(context, signals).run();
        assertEquals("GLAS", ((ma1) signals.task.getResult()).name);
    }

    @Test
    public void taskListenerKinds() {
        TaskImpl<Object> done = new TaskImpl<>();
        done.setResult("result");
        ContinuationRegistration<Object, Object> then = new ContinuationRegistration<>();
        then.continuation = t -> t.getResult() + "!";
        then.continuationTask = new TaskImpl<>();
        new TaskRunnable(then, done).run();
        assertEquals("result!", then.continuationTask.getResult());

        TaskImpl<Object> failed = new TaskImpl<>();
        Exception cause = new Exception("cause");
        failed.setException(cause);
        ContinuationRegistration<Object, Object> unwrap = new ContinuationRegistration<>();
        unwrap.continuation = t -> t.getResult();
        unwrap.continuationTask = new TaskImpl<>();
        new TaskRunnable(unwrap, failed).run();
        assertSame(cause, unwrap.continuationTask.getException());

        List<Object> heard = new ArrayList<>();
        new TaskRunnable(new TaskListenerRegistration(Runnable::run, (OnCompleteListener<Object>) heard::add), done).run();
        new TaskRunnable(new TaskListenerRegistration(Runnable::run, (OnSuccessListener<Object>) heard::add), done, new e.l_2()).run();
        assertEquals(List.of(done, "result"), heard);

        TaskImpl<Object> called = new TaskImpl<>();
        new TaskRunnable(called, () -> "value").run();
        assertEquals("value", called.getResult());
        TaskImpl<Object> thrown = new TaskImpl<>();
        new TaskRunnable(thrown, () -> {
            throw new AssertionError("err");
        }).run();
        assertTrue(thrown.getException().getCause() instanceof AssertionError);

        ConnectionFailedRecorder listener = new ConnectionFailedRecorder();
        ConnectionResult result = new ConnectionResult(8);
        new TaskRunnable(listener, new ConnectionResultHolder(result)).run();
        assertSame(result, listener.result);
    }

    @Test
    public void measurementKinds() {
        TaskCompletionSource first = new TaskCompletionSource();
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
        new TaskRunnable(measurement, new MeasurementInitSettings("app", new InitializationParams(consent))).run();
        assertTrue(measurement.initialized);
        assertTrue(measurement.appIdentity.initialized);
        assertEquals(1, measurement.registeredComponentCount.get());
        assertEquals(30, measurement.getProperties().consentSource);
        assertFalse(measurement.getProperties().consent.isGranted(ConsentType.ANALYTICS_STORAGE));
        long firstOpen = measurement.getPrefs().firstOpenTime.get();
        assertEquals(measurement.startTime, firstOpen);
        assertTrue(measurement.getPrefs().initCompleted.value);
        measurement.startTime += 1000;
        new TaskRunnable(measurement, new MeasurementInitSettings("app", null)).run();
        assertEquals(firstOpen, measurement.getPrefs().firstOpenTime.get());

        UserPropertiesManager properties = measurement.getProperties();
        measurement.appIdentity.userId = "old";
        new TaskRunnable(properties, "new").run();
        new TaskRunnable(properties, "new").run();
        assertEquals("new", measurement.appIdentity.userId);

        measurement.serviceClient = new MeasurementServiceClient(measurement);

        List<Bundle> sessionIds = new ArrayList<>();
        new TaskRunnable(properties, (BundleReceiver) sessionIds::add).run();
        measurement.getPrefs().lastActivity.set(System.currentTimeMillis());
        measurement.getPrefs().sessionId.set(42);
        new TaskRunnable(properties, (BundleReceiver) sessionIds::add).run();
        assertNull(sessionIds.get(0));
        assertEquals(42, sessionIds.get(1).getLong("r"));

        new TaskRunnable(properties, Boolean.FALSE).run();
        assertEquals(Boolean.FALSE, properties.enabled);
        AtomicReference<Object> reference = new AtomicReference<>("unset");
        new TaskRunnable(properties, reference).run();
        assertNull(reference.get());

        Uploader uploader = new Uploader();
        new TaskRunnable(uploader, new UploadSettings()).run();
        assertTrue(uploader.initialized);
        assertSame(uploader.metadata, uploader.getConfig().metadata);
        assertTrue(uploader.stateStore.firstRunTime.get() > 0);
    }
}
