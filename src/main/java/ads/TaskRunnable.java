package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;


import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks; the constructor used selects which one {@link #run()} performs.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Meaning of first and second depends on kind, and run() casts them per kind. Several
    * constructors store the owning object in second and the argument in first, so keep each
    * constructor's assignment order in step with its case in run().
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public TaskRunnable(Context context, p6.j_2 source) {
      this.kind = 7;
      this.first = context;
      this.second = source;
   }

   public TaskRunnable(es0 loader, y20 webView) {
      this.kind = 1;
      this.first = loader;
      this.second = webView;
   }

   public TaskRunnable(k31 loader, g4.n2_2 error) {
      this.kind = 3;
      this.first = loader;
      this.second = error;
   }

   public TaskRunnable(m71 tracker, View view) {
      this.kind = 0;
      this.first = tracker;
      this.second = view;
   }

   public TaskRunnable(WebView webView, String script) {
      this.kind = 5;
      this.first = webView;
      this.second = script;
   }

   /**
    * Kind 6 keeps owner.e as it is at construction time, so a later change to owner.e is not seen.
    * run() casts it to WebView.
    */
   public TaskRunnable(f81 owner) {
      this.kind = 6;
      this.second = owner;
      this.first = owner.e;
   }

   public TaskRunnable(zb1 connection, IBinder binder) {
      this.kind = 9;
      this.first = connection;
      this.second = binder;
   }

   public TaskRunnable(ac1 client, Runnable task) {
      this.kind = 8;
      this.first = client;
      this.second = task;
   }

   public TaskRunnable(l22 callback, g4.r3_2 params) {
      this.kind = 13;
      this.first = callback;
      this.second = params;
   }

   public TaskRunnable(l12 dispatcher, wx1 counters) {
      this.kind = 10;
      this.first = dispatcher;
      this.second = counters;
   }

   public TaskRunnable(l12 dispatcher, Exception error) {
      this.kind = 12;
      this.first = dispatcher;
      this.second = error;
   }

   public TaskRunnable(l12 dispatcher, g4.r3_2 params) {
      this.kind = 11;
      this.first = dispatcher;
      this.second = params;
   }

   public TaskRunnable(vv0 loader, g4.n2_2 error) {
      this.kind = 2;
      this.first = loader;
      this.second = error;
   }

   public TaskRunnable(f71 runner, String script) {
      this.kind = 4;
      this.first = runner;
      this.second = script;
   }

   public TaskRunnable(w5.g_2 store, p6.j_2 source) {
      this.kind = 16;
      this.first = store;
      this.second = source;
   }

   public TaskRunnable(o82 event, u_2 sink) {
      this.kind = 15;
      this.first = event;
      this.second = sink;
   }

   public TaskRunnable(y52 loader, g1_2 index) {
      this.kind = 14;
      this.first = loader;
      this.second = index;
   }

   /**
    * Kinds 26 to 28 keep the task in first and the continuation or registration in second, the
    * reverse of the parameter order.
    */
   public TaskRunnable(p6.o_2 continuation, p6.i_2 task) {
      this.kind = 26;
      this.second = continuation;
      this.first = task;
   }

   public TaskRunnable(p6.p_2 registration, p6.i_2 task) {
      this.kind = 27;
      this.second = registration;
      this.first = task;
   }

   /**
    * The marker argument is not stored. It only tells this overload apart from the two-argument
    * one, so run() sends kind 28 to notifyFailure instead of notifyCompletion.
    */
   public TaskRunnable(p6.p_2 registration, p6.i_2 task, e.l_2 marker) {
      this.kind = 28;
      this.second = registration;
      this.first = task;
   }

   /**
    * Kind 29 has no case of its own in run() and is handled by the default branch. Any kind added
    * without a case also lands there and is cast to p6.t_2.
    */
   public TaskRunnable(p6.t_2 task, Callable callable) {
      this.kind = 29;
      this.first = task;
      this.second = callable;
   }

   public TaskRunnable(q6.c_2.a_2 listener, c6.c1_2 errorHolder) {
      this.kind = 18;
      this.first = listener;
      this.second = errorHolder;
   }

   // Hands the finished task to the registered completion listener, if any.
   private final void notifyCompletion() {
      // The listener is read and called while holding registration.v, so it runs under that lock.
      // The same field w is cast to p6.d_2 here and to p6.f_2 in notifyFailure, so a registration
      // must only be run with the kind matching its listener type, or the cast throws
      // ClassCastException.
      synchronized (((p6.p_2) this.second).v) {
         p6.d_2 listener = (p6.d_2) ((p6.p_2) this.second).w;
         if (listener != null) {
            listener.b((p6.i_2) this.first);
         }
      }
   }

   // Hands the task's exception to the registered failure listener, if any.
   private final void notifyFailure() {
      synchronized (((p6.p_2) this.second).v) {
         p6.f_2 listener = (p6.f_2) ((p6.p_2) this.second).w;
         if (listener != null) {
            listener.j(((p6.i_2) this.first).i());
         }
      }
   }

   @Override
   public final void run() {
      // Only cases 19 and 22 use this value.
      com.google.android.gms.measurement.internal.b_2 analyticsStorage = com.google.android.gms.measurement.internal.b_2.ANALYTICS_STORAGE;
      switch (this.kind) {
         case 0:
            {
               m71 tracker = (m71) this.first;
               com.google.android.gms.internal.ads.b5_2 purpose = com.google.android.gms.internal.ads.b5_2.NOT_VISIBLE;
               View view = (View) this.second;
               // Every session in tracker.c and then tracker.d get the same view, purpose
               // NOT_VISIBLE and reason "Ad overlay".
               for (i71 session : (Collection<i71>) tracker.c.values()) {
                  session.b(view, purpose, "Ad overlay");
               }
               tracker.d.a(view, purpose, "Ad overlay");
               return;
            }
         case 1:
            {
               es0 loader = (es0) this.first;
               y20 webView = (y20) this.second;
               // A null loader fails here, before the web view is touched.
               Objects.requireNonNull(loader);
               webView.S0();
               j30 client = webView.r();
               g4.m3_2 config = loader.d.a;
               // The config is applied only when both the loader's config and the web view's
               // client exist. Otherwise this step is skipped.
               if (config != null && client != null) {
                  client.n4(config);
               }
               fi flag = li.Z0;
               // Pause a web view that is no longer attached to a window.
               if ((Boolean) g4.q_2.d.c.a(flag) && !webView.isAttachedToWindow()) {
                  webView.onPause();
                  webView.k0(true);
               }
               return;
            }
         case 2:
            ((vv0) this.first).x.d.c.G((g4.n2_2) this.second);
            return;
         case 3:
            ((k31) this.first).x.e_4.G((g4.n2_2) this.second);
            return;
         case 4:
            {
               f71 runner = (f71) this.first;
               String script = (String) this.second;
               runner.c.h(script);
               return;
            }
         case 5:
            y71.b((WebView) this.first, (String) this.second);
            return;
         case 6:
            ((WebView) this.first).destroy();
            return;
         case 7:
            {
               Context context = (Context) this.first;
               p6.j_2 source = (p6.j_2) this.second;
               ma1 signals = ma1.a(context, "GLAS", null);
               source.a.q(signals);
               return;
            }
         case 8:
            {
               ac1 client = (ac1) this.first;
               Runnable task = (Runnable) this.second;
               Objects.requireNonNull(client);
               // A RuntimeException from the task is logged and swallowed, so it never reaches the
               // thread running this. Errors still propagate.
               try {
                  task.run();
               } catch (RuntimeException e) {
                  client.c.a("error caused by ", e);
               }
               return;
            }
         case 9:
            {
               zb1 connection = (zb1) this.first;
               ac1 client = connection.a;
               IBinder binder = (IBinder) this.second;
               int stubValue = gb1.t;
               hb1 service = null;
               if (binder != null) {
                  // A same-process binder returns its own hb1 implementation. Any other binder is
                  // wrapped in a new fb1.
                  IInterface local = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                  service = local instanceof hb1 ? (hb1) local : new fb1(binder);
               }
               client.j = service;
               // The service reference is stored before linkToDeath, because the call below reads
               // it back from connection.a.j.
               connection.a.c.c("linkToDeath");
               try {
                  IInterface current = connection.a.j;
                  Objects.requireNonNull(current);
                  // If linkToDeath fails, only a log entry is written. Binding continues and the
                  // queue is still drained.
                  current.asBinder().linkToDeath(connection.a.h, 0);
               } catch (RemoteException e) {
                  connection.a.c.b(e, "linkToDeath failed");
               }
               ac1 owner = connection.a;
               // f is cleared before the queued tasks run, and owner is the same object as
               // connection.a.
               owner.f = false;
               // Run everything that was queued while the service was not bound.
               synchronized (owner.e) {
                  // Queued tasks run one by one while owner.e is held, and the list is cleared
                  // only after all of them have run.
                  for (Runnable pending : (List<Runnable>) connection.a.e) {
                     pending.run();
                  }
                  connection.a.e.clear();
               }
               return;
            }
         case 10:
            {
               l12 dispatcher = (l12) this.first;
               wx1 counters = (wx1) this.second;
               Objects.requireNonNull(dispatcher);
               synchronized (counters) {}
               int level = az0.a;
               o02 collector = (o02) ((sy1) dispatcher.b).t.p;
               i02 eventTime = collector.n();
               v00 event = new v00(26);
               // The event time is stored under the id before listeners.c dispatches with the same
               // id. Here that id is 1013, and the put and the dispatch must keep using the same
               // number.
               collector.x.put(1013, eventTime);
               po0 listeners = collector.y;
               listeners.c(1013, event);
               listeners.b();
               return;
            }
         case 11:
            {
               l12 dispatcher = (l12) this.first;
               g4.r3_2 params = (g4.r3_2) this.second;
               Objects.requireNonNull(dispatcher);
               int level = az0.a;
               o02 collector = (o02) ((sy1) dispatcher.b).t.p;
               i02 eventTime = collector.o();
               g4.c_2 event = new g4.c_2(24);
               // Same pattern as kind 10, with id 1032 and the time from collector.o().
               collector.x.put(1032, eventTime);
               po0 listeners = collector.y;
               listeners.c(1032, event);
               listeners.b();
               return;
            }
         case 12:
            {
               l12 dispatcher = (l12) this.first;
               Exception error = (Exception) this.second;
               Objects.requireNonNull(dispatcher);
               int level = az0.a;
               o02 collector = (o02) ((sy1) dispatcher.b).t.p;
               i02 eventTime = collector.o();
               qi event = new qi(27);
               // Same pattern, with id 1014. The error itself is not passed on.
               collector.x.put(1014, eventTime);
               po0 listeners = collector.y;
               listeners.c(1014, event);
               listeners.b();
               return;
            }
         case 13:
            {
               l12 dispatcher = ((l22) this.first).a.Q0;
               g4.r3_2 params = (g4.r3_2) this.second;
               Handler handler = dispatcher.a;
               // The params are handed on as a kind-11 task on the dispatcher's handler. With no
               // handler, nothing is posted and the params are dropped.
               if (handler != null) {
                  handler.post(new TaskRunnable(dispatcher, params));
               }
               return;
            }
         case 14:
            {
               y52 loader = (y52) this.first;
               g1_2 index = (g1_2) this.second;
               // P is replaced by a fixed v0_2 whenever H is set. Q and R below are still read
               // from index, not from P.
               loader.P = loader.H == null ? index : new v0_2(-9223372036854775807L, 0L);
               loader.Q = index.a();
               boolean unbounded = false;
               // The flag is set only when W is false and index.a() returns exactly
               // -9223372036854775807L. S follows it: 7 when set, 1 otherwise.
               if (!loader.W && index.a() == -9223372036854775807L) {
                  unbounded = true;
               }
               loader.R = unbounded;
               loader.S = unbounded ? 7 : 1;
               if (loader.L) {
                  loader.x.r(loader.Q, index.f(), loader.R);
               } else {
                  loader.w();
               }
               return;
            }
         case 15:
            ((u_2) this.second).b((o82) this.first);
            return;
         case 16:
            {
               w5.g_2 store = (w5.g_2) this.first;
               p6.j_2 source = (p6.j_2) this.second;
               String id = w5.g_2.c(store.a).getString("app_set_id", null);
               long expiry = store.b();
               try {
                  // The stored ID is reused only when it exists and the current time is at or
                  // before the expiry; a time equal to the expiry still counts.
                  if (id != null && System.currentTimeMillis() <= expiry) {
                     w5.g_2.d(store.a);
                  } else {
                     // No valid stored ID: generate a new one and persist it with its creation time.
                     id = UUID.randomUUID().toString();
                     Context context = store.a;
                     // commit() writes synchronously and returns false on failure, and that
                     // failure is turned into w5.f_2 and reported below.
                     if (!w5.g_2.c(context).edit().putString("app_set_id", id).commit()) {
                        Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                        throw new w5.f_2("Failed to store the app set ID.");
                     }
                     w5.g_2.d(context);
                     Context creationContext = store.a;
                     SharedPreferences preferences = w5.g_2.c(creationContext);
                     long currentTimeMillis = System.currentTimeMillis();
                     // If this second commit fails, the new ID is already stored while the caller
                     // receives a failure.
                     if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                        Log.e("AppSet", "Failed to store app set ID creation time for App " + creationContext.getPackageName());
                        throw new w5.f_2("Failed to store the app set ID creation time.");
                     }
                  }
               } catch (w5.f_2 e) {
                  // On failure the source gets the exception and no result.
                  source.a.p(e);
                  return;
               }
               w4.b_2 result = new w4.b_2(id, 1);
               source.a.q(result);
               return;
            }
         case 17:
            {
               WebView webView = (c6.s_2) this.first;
               String script = (String) this.second;
               boolean evaluateSupported;
               // Probe once whether evaluateJavascript is usable on this device.
               synchronized (c6.h0_2.class) {
                  // The probe result lives in a static field, so it runs once per process.
                  // Concurrent first calls wait on the class lock until the probe has finished.
                  if (c6.h0_2.a == null) {
                     try {
                        webView.evaluateJavascript("(function(){})()", null);
                        c6.h0_2.a = Boolean.TRUE;
                     } catch (IllegalStateException e) {
                        c6.h0_2.a = Boolean.FALSE;
                     }
                  }
                  evaluateSupported = c6.h0_2.a;
               }
               if (evaluateSupported) {
                  webView.evaluateJavascript(script, null);
               } else {
                  // If the probe threw IllegalStateException, the script runs as a javascript: URL
                  // instead.
                  webView.loadUrl("javascript:".concat(script));
               }
               return;
            }
         case 18:
            {
               q6.c_2.a_2 listener = (q6.c_2.a_2) this.first;
               q6.e_2 error = ((c6.c1_2) this.second).a();
               ((g8.f_2) listener).a(error);
               return;
            }
         case 19:
            {
               com.google.android.gms.measurement.internal.j_2 measurement = (com.google.android.gms.measurement.internal.j_2) this.second;
               com.google.android.gms.measurement.internal.l_2 settings = (com.google.android.gms.measurement.internal.l_2) this.first;
               // The components are created and assigned in a fixed order before the
               // double-initialization check below.
               measurement.t().y();
               Objects.requireNonNull((com.google.android.gms.measurement.internal.j_2) measurement.z.u);
               l6.k_2 environment = new l6.k_2(measurement);
               environment.C();
               measurement.O = environment;
               l6.e3_2 appIdentity = new l6.e3_2(measurement, settings.f);
               appIdentity.A();
               measurement.P = appIdentity;
               com.google.android.gms.measurement.internal.f_2 storeClient = new com.google.android.gms.measurement.internal.f_2(measurement);
               storeClient.A();
               measurement.M = storeClient;
               com.google.android.gms.measurement.internal.q_2 serviceClient = new com.google.android.gms.measurement.internal.q_2(measurement);
               serviceClient.A();
               measurement.N = serviceClient;
               measurement.E.D();
               measurement.A.D();
               l6.e3_2 registered = measurement.P;
               // P is new at this point, so w being set means another run already registered it;
               // that run is rejected.
               if (registered.w) {
                  throw new IllegalStateException("Can't initialize twice");
               }
               registered.C();
               ((com.google.android.gms.measurement.internal.j_2) registered.u).Y.incrementAndGet();
               registered.w = true;
               l6.i3_2 infoLog = measurement.u().G;
               measurement.z.G();
               infoLog.b("App measurement initialized, version", 77000L);
               measurement.u().G.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
               String appId = appIdentity.D();
               if (TextUtils.isEmpty(measurement.u)) {
                  if (measurement.A().k0(appId)) {
                     measurement.u().G.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                  } else {
                     measurement.u().G.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                           + appId);
                  }
               }
               measurement.u().H.a("Debug-level message logging enabled");
               // X is compared with Y, which counts the components registered so far, and a
               // mismatch is only logged.
               if (measurement.X != measurement.Y.get()) {
                  measurement.u().A.c("Not all components initialized", measurement.X, measurement.Y.get());
               }
               measurement.Q = true;

               f6.b1_2 initParams = settings.g;
               measurement.t().y();
               l6.g_2 storedConsent = measurement.o().G();
               l6.w3_2 consentStore = measurement.o();
               consentStore.y();
               int consentSource = consentStore.F().getInt("consent_source", 100);
               Boolean defaultAdStorage = measurement.z.J("google_analytics_default_allow_ad_storage");
               Boolean defaultAnalyticsStorage = measurement.z.J("google_analytics_default_allow_analytics_storage");
               l6.g_2 consent;
               int source;
               // Manifest defaults win with source -10 when at least one of them is set and
               // o().L(-10) allows it.
               if (defaultAdStorage == null && defaultAnalyticsStorage == null || !measurement.o().L(-10)) {
                  // The checks below read the stored consent_source, which is 100 when the key is
                  // missing.
                  if (!TextUtils.isEmpty(measurement.l().E())
                        && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                     measurement.q().O(l6.g_2.b, -10, measurement.Z);
                     consent = null;
                     source = 100;
                  } else if (TextUtils.isEmpty(measurement.l().E()) && initParams != null && initParams.z != null && measurement.o().L(30)) {
                     consent = l6.g_2.a(initParams.z);
                     if (!consent.equals(l6.g_2.b)) {
                        source = 30;
                     } else {
                        consent = null;
                        source = 100;
                     }
                  } else {
                     consent = null;
                     source = 100;
                  }
               } else {
                  consent = new l6.g_2(defaultAdStorage, defaultAnalyticsStorage);
                  source = -10;
               }
               // A null consent keeps the stored value, so Q still receives a value.
               if (consent != null) {
                  measurement.q().O(consent, source, measurement.Z);
                  storedConsent = consent;
               }
               measurement.q().Q(storedConsent);
               // A first-open time is written only when none is stored, so it stays fixed after
               // the first run.
               if (measurement.o().z.a() == 0L) {
                  measurement.u().I.b("Persisting first open", measurement.Z);
                  measurement.o().z.b(measurement.Z);
               }
               l6.i6_2 sessionTracker = measurement.q().I;
               if (sessionTracker.b() && sessionTracker.c()) {
                  sessionTracker.a.o().P.b(null);
               }
               if (!measurement.d()) {
                  if (measurement.b()) {
                     if (!measurement.A().j0("android.permission.INTERNET")) {
                        measurement.u().A.a("App is missing INTERNET permission");
                     }
                     if (!measurement.A().j0("android.permission.ACCESS_NETWORK_STATE")) {
                        measurement.u().A.a("App is missing ACCESS_NETWORK_STATE permission");
                     }
                     if (!l5.c_2.a(measurement.t).d() && !measurement.z.Q()) {
                        if (!com.google.android.gms.measurement.internal.v_2.q0(measurement.t)) {
                           measurement.u().A.a("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!com.google.android.gms.measurement.internal.v_2.r0(measurement.t)) {
                           measurement.u().A.a("AppMeasurementService not registered/enabled");
                        }
                     }
                     measurement.u().A.a("Uploading is not possible. App measurement disabled");
                  }
               } else {
                  // If both the GMP and AdMob app ids are empty, the block is left and no ids are
                  // compared or stored.
                  appIdCheck: {
                     if (TextUtils.isEmpty(measurement.l().E())) {
                        l6.e3_2 identity = measurement.l();
                        identity.z();
                        if (TextUtils.isEmpty(identity.H)) {
                           break appIdCheck;
                        }
                     }
                     com.google.android.gms.measurement.internal.v_2 utils = measurement.A();
                     String gmpAppId = measurement.l().E();
                     l6.w3_2 gmpStore = measurement.o();
                     gmpStore.y();
                     String storedGmpAppId = gmpStore.F().getString("gmp_app_id", null);
                     l6.e3_2 identity = measurement.l();
                     identity.z();
                     String admobAppId = identity.H;
                     l6.w3_2 admobStore = measurement.o();
                     admobStore.y();
                     // Reset stored state when the app id has changed.
                     if (utils.s0(gmpAppId, storedGmpAppId, admobAppId, admobStore.F().getString("admob_app_id", null))) {
                        measurement.u().G.a("Rechecking which service to use due to a GMP App Id change");
                        l6.w3_2 resetStore = measurement.o();
                        resetStore.y();
                        // The collection setting is read before the preferences are cleared and
                        // written back afterwards, so it survives the reset. When it is null,
                        // nothing is restored.
                        Boolean collectionEnabled = resetStore.H();
                        SharedPreferences.Editor editor = resetStore.F().edit();
                        editor.clear();
                        editor.apply();
                        if (collectionEnabled != null) {
                           resetStore.I(collectionEnabled);
                        }
                        measurement.m().D();
                        measurement.N.P();
                        measurement.N.O();
                        measurement.o().z.b(measurement.Z);
                        measurement.o().A.b(null);
                     }
                     l6.w3_2 currentGmpStore = measurement.o();
                     String currentGmpAppId = measurement.l().E();
                     currentGmpStore.y();
                     SharedPreferences.Editor editor = currentGmpStore.F().edit();
                     editor.putString("gmp_app_id", currentGmpAppId);
                     editor.apply();
                     l6.w3_2 currentAdmobStore = measurement.o();
                     l6.e3_2 currentIdentity = measurement.l();
                     currentIdentity.z();
                     String currentAdmobAppId = currentIdentity.H;
                     currentAdmobStore.y();
                     SharedPreferences.Editor admobEditor = currentAdmobStore.F().edit();
                     admobEditor.putString("admob_app_id", currentAdmobAppId);
                     admobEditor.apply();
                  }
                  if (!measurement.o().G().f(analyticsStorage)) {
                     measurement.o().A.b(null);
                  }
                  com.google.android.gms.measurement.internal.n_2 properties = measurement.q();
                  String storedId = measurement.o().A.a();
                  properties.B.set(storedId);
                  f6.qa.c();
                  if (measurement.z.L(null, l6.a3_2.e0)) {
                     c8.c_2 utilsBase = measurement.A();
                     try {
                        ((com.google.android.gms.measurement.internal.j_2) utilsBase.u).t.getClassLoader()
                              .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                     } catch (ClassNotFoundException e) {
                        if (!TextUtils.isEmpty(measurement.o().O.a())) {
                           measurement.u().D.a("Remote config removed with active feature rollouts");
                           measurement.o().O.b(null);
                        }
                     }
                  }
                  // With both app ids empty, the run ends here after setting H. Everything below
                  // is skipped.
                  if (TextUtils.isEmpty(measurement.l().E())) {
                     l6.e3_2 identity = measurement.l();
                     identity.z();
                     if (TextUtils.isEmpty(identity.H)) {
                        measurement.o().H.a(true);
                        return;
                     }
                  }
                  boolean enabled = measurement.b();
                  SharedPreferences preferences = measurement.o().x;
                  // deferred_analytics_collection is written only when it is absent and z.O() is
                  // false. It then stores the inverse of enabled.
                  if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !measurement.z.O()) {
                     measurement.o().J(!enabled);
                  }
                  if (enabled) {
                     measurement.q().Z();
                  }
                  measurement.z().y.a();
                  measurement.y().Q(new AtomicReference<>());
                  com.google.android.gms.measurement.internal.q_2 client = measurement.y();
                  Bundle bundle = measurement.o().R.a();
                  client.y();
                  client.z();
                  l6.g6_2 appInfo = client.H(false);
                  client.K(new l6.i5_2(client, appInfo, bundle));
               }
               measurement.o().H.a(true);
               return;
            }
         case 20:
            {
               c8.c_2 owner = (com.google.android.gms.measurement.internal.n_2) this.first;
               String id = (String) this.second;
               l6.e3_2 identity = ((com.google.android.gms.measurement.internal.j_2) owner.u).l();
               String previous = identity.K;
               // F() runs only when a previous id exists and differs. Going from null to a value,
               // or setting the same id again, does not trigger it.
               boolean changed = previous != null && !previous.equals(id);
               identity.K = id;
               if (changed) {
                  ((com.google.android.gms.measurement.internal.j_2) owner.u).l().F();
               }
               return;
            }
         case 21:
            {
               com.google.android.gms.measurement.internal.n_2 properties = (com.google.android.gms.measurement.internal.n_2) this.second;
               Bundle conditional = (Bundle) this.first;
               properties.y();
               properties.z();
               Objects.requireNonNull(conditional, "null reference");
               String name = conditional.getString("name");
               f5.p_2.e(name);
               if (!((com.google.android.gms.measurement.internal.j_2) properties.u).b()) {
                  ((com.google.android.gms.measurement.internal.j_2) properties.u).u().I
                        .a("Conditional property not cleared since app measurement is disabled");
               } else {
                  l6.b6_2 property = new l6.b6_2(name, 0L, null, "");
                  l6.p_2 expiredEvent;
                  // If building the expired event throws IllegalArgumentException, the run returns
                  // silently and nothing is passed to D.
                  try {
                     expiredEvent = ((com.google.android.gms.measurement.internal.j_2) properties.u).A()
                           .L0(conditional.getString("app_id"), conditional.getString("expired_event_name"),
                           conditional.getBundle("expired_event_params"), "", conditional.getLong("creation_timestamp"), true);
                  } catch (IllegalArgumentException e) {
                     return;
                  }
                  l6.c_2 conditionalProperty = new l6.c_2(conditional.getString("app_id"), "", property, conditional.getLong("creation_timestamp"),
                        conditional.getBoolean("active"), conditional.getString("trigger_event_name"), null,
                        conditional.getLong("trigger_timeout"), null, conditional.getLong("time_to_live"), expiredEvent);
                  ((com.google.android.gms.measurement.internal.j_2) properties.u).y().D(conditionalProperty);
               }
               return;
            }
         case 22:
            {
               com.google.android.gms.measurement.internal.n_2 properties = (com.google.android.gms.measurement.internal.n_2) this.second;
               c8.c_2 component = ((com.google.android.gms.measurement.internal.j_2) properties.u).z();
               f6.oc.u.a().a();
               com.google.android.gms.measurement.internal.j_2 app = (com.google.android.gms.measurement.internal.j_2) component.u;
               Long sessionId;
               // A session id is returned only when the p0 flag is on, analytics storage is
               // granted, J is non-zero and K(G.a()) is false. Every other case sends null to the
               // callback.
               if (app.z.L(null, l6.a3_2.p0)) {
                  if (app.o().G().f(analyticsStorage)) {
                     if (!app.o().K(app.G.a()) && app.o().J.a() != 0L) {
                        sessionId = app.o().J.a();
                     } else {
                        sessionId = null;
                     }
                  } else {
                     app.u().F.a("Analytics storage consent denied; will not get session id");
                     sessionId = null;
                  }
               } else {
                  app.u().F.a("getSessionId has been disabled.");
                  sessionId = null;
               }
               if (sessionId != null) {
                  ((com.google.android.gms.measurement.internal.j_2) properties.u).A().Z((f6.v0_2) this.first, sessionId);
               } else {
                  // A RemoteException from the callback is logged and not rethrown.
                  try {
                     ((f6.v0_2) this.first).Q2(null);
                  } catch (RemoteException e) {
                     ((com.google.android.gms.measurement.internal.j_2) properties.u).u().A.b("getSessionId failed with exception", e);
                  }
               }
               return;
            }
         case 23:
            // The value is set under the reference's monitor, and notify() runs in finally, so a
            // thread waiting on the same reference is woken even if reading the value throws.
            // notify() wakes only one waiter.
            synchronized ((AtomicReference) this.first) {
               try {
                  AtomicReference reference = (AtomicReference) this.first;
                  com.google.android.gms.measurement.internal.n_2 properties = (com.google.android.gms.measurement.internal.n_2) this.second;
                  reference.set(((com.google.android.gms.measurement.internal.j_2) properties.u).z
                        .E(((com.google.android.gms.measurement.internal.j_2) properties.u).l().D(), l6.a3_2.O));
               } finally {
                  ((AtomicReference) this.first).notify();
               }
            }
            return;
         case 24:
            ((com.google.android.gms.measurement.internal.n_2) this.second).U((Boolean) this.first, true);
            return;
         case 25:
            {
               com.google.android.gms.measurement.internal.t_2 uploader = (com.google.android.gms.measurement.internal.t_2) this.second;
               com.google.android.gms.measurement.internal.u_2 settings = (com.google.android.gms.measurement.internal.u_2) this.first;
               uploader.t().y();
               uploader.D = new com.google.android.gms.measurement.internal.h_2(uploader);
               com.google.android.gms.measurement.internal.d_2 database = new com.google.android.gms.measurement.internal.d_2(uploader);
               database.A();
               uploader.v = database;
               com.google.android.gms.measurement.internal.a_2 config = uploader.L();
               com.google.android.gms.measurement.internal.i_2 metadata = uploader.t;
               Objects.requireNonNull(metadata, "null reference");
               config.x = metadata;
               l6.o5_2 stateStore = new l6.o5_2(uploader);
               stateStore.A();
               uploader.B = stateStore;
               l6.b_2 dataStore = new l6.b_2(uploader);
               dataStore.A();
               uploader.y = dataStore;
               l6.c5_2 queue = new l6.c5_2(uploader);
               queue.A();
               uploader.A = queue;
               l6.v5_2 worker = new l6.v5_2(uploader);
               worker.A();
               uploader.x = worker;
               uploader.w = new l6.q3_2(uploader);
               // J is compared with K, and a mismatch is only logged. F is set either way.
               if (uploader.J != uploader.K) {
                  uploader.u().A.c("Not all upload components initialized", uploader.J, uploader.K);
               }
               uploader.F = true;
               uploader.t().y();
               com.google.android.gms.measurement.internal.d_2 store = uploader.v;
               com.google.android.gms.measurement.internal.t_2.J(store);
               store.i0();
               // The timestamp is set only when it is still 0, so later runs keep the first value.
               if (uploader.B.B.a() == 0L) {
                  uploader.B.B.b(uploader.v().a());
               }
               uploader.E();
               return;
            }
         case 26:
            // When k() is true, the continuation is not invoked and w.r() is called instead.
            if (((p6.i_2) this.first).k()) {
               ((p6.o_2) this.second).w.r();
            } else {
               Object result;
               try {
                  // p6.g_2 must stay ahead of the general Exception catch, or its cause would
                  // never be unwrapped.
                  result = ((p6.o_2) this.second).v.h((p6.i_2) this.first);
               } catch (p6.g_2 failure) {
                  // Unwrap the original exception when there is one.
                  if (failure.getCause() instanceof Exception) {
                     ((p6.o_2) this.second).w.p((Exception) failure.getCause());
                  } else {
                     ((p6.o_2) this.second).w.p(failure);
                  }
                  // Returning here keeps q from being called after p.
                  return;
               } catch (Exception e) {
                  ((p6.o_2) this.second).w.p(e);
                  return;
               }
               ((p6.o_2) this.second).w.q(result);
            }
            return;
         case 27:
            notifyCompletion();
            return;
         case 28:
            notifyFailure();
            return;
         default:
            // Errors and other non-Exception throwables reach p wrapped in a RuntimeException
            // instead of escaping run().
            try {
               ((p6.t_2) this.first).q(((Callable) this.second).call());
            } catch (Exception e) {
               ((p6.t_2) this.first).p(e);
            } catch (Throwable e) {
               ((p6.t_2) this.first).p(new RuntimeException(e));
            }
            return;
      }
   }

   public TaskRunnable(c6.s_2 webView, String script) {
      this.kind = 17;
      this.first = webView;
      this.second = script;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.n_2 properties, f6.v0_2 callback) {
      this.kind = 22;
      this.second = properties;
      this.first = callback;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.n_2 properties, Bundle bundle) {
      this.kind = 21;
      this.second = properties;
      this.first = bundle;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.j_2 measurement, com.google.android.gms.measurement.internal.l_2 settings) {
      this.kind = 19;
      this.second = measurement;
      this.first = settings;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.t_2 uploader, com.google.android.gms.measurement.internal.u_2 settings) {
      this.kind = 25;
      this.second = uploader;
      this.first = settings;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.n_2 properties, String id) {
      this.kind = 20;
      this.first = properties;
      this.second = id;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.n_2 properties, AtomicReference reference) {
      this.kind = 23;
      this.second = properties;
      this.first = reference;
   }

   public TaskRunnable(com.google.android.gms.measurement.internal.n_2 properties, Boolean enabled) {
      this.kind = 24;
      this.second = properties;
      this.first = enabled;
   }
}
