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
import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.l_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.q_2;
import com.google.android.gms.measurement.internal.t_2;
import com.google.android.gms.measurement.internal.u_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        c6.s_2 probed = new c6.s_2(context);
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

        p6.j_2 signals = new p6.j_2();
        new TaskRunnable(context, signals).run();
        assertEquals("GLAS", ((ma1) signals.a.i()).name);
    }

    @Test
    public void taskListenerKinds() {
        p6.t_2<Object> done = new p6.t_2<>();
        done.q("result");
        p6.o_2<Object, Object> then = new p6.o_2<>();
        then.v = t -> t.i() + "!";
        then.w = new p6.t_2<>();
        new TaskRunnable(then, done).run();
        assertEquals("result!", then.w.i());

        p6.t_2<Object> failed = new p6.t_2<>();
        Exception cause = new Exception("cause");
        failed.p(cause);
        p6.o_2<Object, Object> unwrap = new p6.o_2<>();
        unwrap.v = t -> t.i();
        unwrap.w = new p6.t_2<>();
        new TaskRunnable(unwrap, failed).run();
        assertSame(cause, unwrap.w.h());

        List<Object> heard = new ArrayList<>();
        new TaskRunnable(new p6.p_2(Runnable::run, (p6.d_2<Object>) heard::add), done).run();
        new TaskRunnable(new p6.p_2(Runnable::run, (p6.f_2<Object>) heard::add), done, new e.l_2()).run();
        assertEquals(List.of(done, "result"), heard);

        p6.t_2<Object> called = new p6.t_2<>();
        new TaskRunnable(called, () -> "value").run();
        assertEquals("value", called.i());
        p6.t_2<Object> thrown = new p6.t_2<>();
        new TaskRunnable(thrown, () -> {
            throw new AssertionError("err");
        }).run();
        assertTrue(thrown.h().getCause() instanceof AssertionError);

        g8.f_2 listener = new g8.f_2();
        q6.e_2 result = new q6.e_2(8);
        new TaskRunnable(listener, new c6.c1_2(result)).run();
        assertSame(result, listener.result);
    }

    @Test
    public void measurementKinds() {
        p6.j_2 first = new p6.j_2();
        new TaskRunnable(new w5.g_2(context), first).run();
        w4.b_2 appSetId = (w4.b_2) first.a.i();
        assertNotNull(appSetId.id);
        assertTrue(w5.g_2.c(context).contains("app_set_id_creation_time"));
        p6.j_2 again = new p6.j_2();
        new TaskRunnable(new w5.g_2(context), again).run();
        assertEquals(appSetId.id, ((w4.b_2) again.a.i()).id);

        j_2 measurement = new j_2();
        measurement.t = context;
        measurement.X = 1;
        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "denied");
        new TaskRunnable(measurement, new l_2("app", new f6.b1_2(consent))).run();
        assertTrue(measurement.Q);
        assertTrue(measurement.P.w);
        assertEquals(1, measurement.Y.get());
        assertEquals(30, measurement.q().consentSource);
        assertFalse(measurement.q().consent.f(com.google.android.gms.measurement.internal.b_2.ANALYTICS_STORAGE));
        long firstOpen = measurement.o().z.a();
        assertEquals(measurement.Z, firstOpen);
        assertTrue(measurement.o().H.value);
        measurement.Z += 1000;
        new TaskRunnable(measurement, new l_2("app", null)).run();
        assertEquals(firstOpen, measurement.o().z.a());

        n_2 properties = measurement.q();
        measurement.P.K = "old";
        new TaskRunnable(properties, "new").run();
        new TaskRunnable(properties, "new").run();
        assertEquals("new", measurement.P.K);

        measurement.N = new q_2(measurement);

        List<Bundle> sessionIds = new ArrayList<>();
        new TaskRunnable(properties, (f6.v0_2) sessionIds::add).run();
        measurement.o().lastActivity.b(System.currentTimeMillis());
        measurement.o().J.b(42);
        new TaskRunnable(properties, (f6.v0_2) sessionIds::add).run();
        assertNull(sessionIds.get(0));
        assertEquals(42, sessionIds.get(1).getLong("r"));

        new TaskRunnable(properties, Boolean.FALSE).run();
        assertEquals(Boolean.FALSE, properties.enabled);
        AtomicReference<Object> reference = new AtomicReference<>("unset");
        new TaskRunnable(properties, reference).run();
        assertNull(reference.get());

        t_2 uploader = new t_2();
        new TaskRunnable(uploader, new u_2()).run();
        assertTrue(uploader.F);
        assertSame(uploader.t, uploader.L().x);
        assertTrue(uploader.B.B.a() > 0);
    }
}
