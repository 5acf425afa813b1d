/*
 * Bundles one piece of deferred work into a Runnable, so it can be posted to a handler or executor
 * and run later on another thread. Each constructor stores a fixed kind code and up to two
 * arguments in first and second. run() switches on kind, casts those fields back to the types that
 * constructor took, and does the matching work: ad web view setup and scripting, overlay service
 * binding, audio and media player callbacks, app set ID storage, measurement and upload start-up,
 * user property updates, and task continuation and listener delivery. Instances share nothing, so
 * correctness rests on each constructor and its case agreeing on field types. Kind 13 is the one
 * case that builds and posts another instance, of kind 11.
 */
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


import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionFailedRecorder;
import com.google.android.gms.common.internal.ConnectionResultHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.internal.ads.EvaluateJavascriptSupport;
import com.google.android.gms.internal.ads.ProbingWebView;
import com.google.android.gms.internal.appset.AppSetIdStore;
import com.google.android.gms.internal.appset.AppSetIdStoreException;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.measurement.internal.MeasurementCore;
import com.google.android.gms.measurement.internal.MeasurementInitSettings;
import com.google.android.gms.measurement.internal.MeasurementServiceClient;
import com.google.android.gms.measurement.internal.MeasurementUtils;
import com.google.android.gms.measurement.internal.StoreClient;
import com.google.android.gms.measurement.internal.UploadConfig;
import com.google.android.gms.measurement.internal.UploadDatabase;
import com.google.android.gms.measurement.internal.UploadHelper;
import com.google.android.gms.measurement.internal.UploadMetadata;
import com.google.android.gms.measurement.internal.UploadSettings;
import com.google.android.gms.measurement.internal.Uploader;
import com.google.android.gms.measurement.internal.UserPropertiesManager;
import com.google.android.gms.tasks.ContinuationRegistration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskListenerRegistration;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.internal.measurement.PhenotypeFlagGroup;
import com.google.android.gms.internal.measurement.PhenotypeFlagHook;
import com.google.android.gms.measurement.internal.AppIdentity;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserProperty;
import com.google.android.gms.measurement.internal.EnvironmentInfo;
import com.google.android.gms.measurement.internal.LogChannel;
import com.google.android.gms.measurement.internal.MeasurementConsent;
import com.google.android.gms.measurement.internal.MeasurementEvent;
import com.google.android.gms.measurement.internal.MeasurementFlag;
import com.google.android.gms.measurement.internal.MeasurementPrefs;
import com.google.android.gms.measurement.internal.SessionTracker;
import com.google.android.gms.measurement.internal.SetDefaultEventParametersTask;
import com.google.android.gms.measurement.internal.UploadDataStore;
import com.google.android.gms.measurement.internal.UploadNetworkHelper;
import com.google.android.gms.measurement.internal.UploadQueue;
import com.google.android.gms.measurement.internal.UploadStateStore;
import com.google.android.gms.measurement.internal.UploadWorker;
import com.google.android.gms.measurement.internal.UserAttribute;
import com.google.android.gms.ads.internal.client.AdErrorParcel;
import com.google.android.gms.ads.internal.client.ClientFlags;
import com.google.android.gms.ads.internal.client.WebViewClientConfig;
import com.google.android.gms.internal.ads.AudioTrackConfig;
import com.google.android.gms.internal.ads.AudioTrackReleasedEvent;
import com.google.android.gms.internal.ads.FriendlyObstructionPurpose;
import com.google.android.gms.internal.common.ObjectHolder;

/**
 * Runs one of several deferred tasks; the constructor used selects which one {@link #run()} performs.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Case selector for run(). Each constructor writes one fixed value from 0 to 29, and every
    * value in that range has a constructor. Because the field is final, it never changes after
    * construction.
    */
   public final int kind;
   /**
    * Holds the first argument of the selected task, but not always the first constructor
    * parameter. Kinds 19 and 21 through 28 put their first parameter in second and their second
    * parameter here, and kind 6 stores a field of its parameter here. Read it only through the
    * cast used by the matching case.
    */
   public final Object first;
   /**
    * No constructor checks for null. A null here shows up only when run() dereferences it in the
    * matching case, usually as a NullPointerException on that thread.
    */
   public final Object second;

   /**
    * Kind 7: run() builds ad signals from the context and completes source.task with them. Anyone
    * holding that task sees the result only after this runnable has run.
    */
   public TaskRunnable(Context context, TaskCompletionSource source) {
      this.kind = 7;
      this.first = context;
      this.second = source;
   }

   /**
    * Kind 1: run() applies the loader's client config to the web view's client and may pause a
    * detached view.
    */
   public TaskRunnable(AdWebViewLoader loader, AdContentWebView webView) {
      this.kind = 1;
      this.first = loader;
      this.second = webView;
   }

   /**
    * Kind 3: run() hands the error unchanged to loader.adapter.listener.onAdFailedToLoad.
    */
   public TaskRunnable(LoaderWithFailureListener loader, AdErrorParcel error) {
      this.kind = 3;
      this.first = loader;
      this.second = error;
   }

   /**
    * Kind 0: run() registers the view as a not-visible friendly obstruction on every session of
    * the tracker.
    */
   public TaskRunnable(ViewabilityTracker tracker, View view) {
      this.kind = 0;
      this.first = tracker;
      this.second = view;
   }

   /**
    * Kind 5: run() hands the web view and script to WebViewScripts.evaluate, while kind 17 handles
    * the same pair with its own evaluateJavascript probe.
    */
   public TaskRunnable(WebView webView, String script) {
      this.kind = 5;
      this.first = webView;
      this.second = script;
   }

   /**
    * Kind 6 keeps owner.webView as it is at construction time, so a later change to owner.webView
    * is not seen.
    * run() casts it to WebView.
    */
   public TaskRunnable(WebViewOwner owner) {
      this.kind = 6;
      this.second = owner;
      this.first = owner.webView;
   }

   /**
    * Kind 9: run() stores a service built from the binder, links a death recipient and drains the
    * client's pending task queue. A null binder is accepted here.
    */
   public TaskRunnable(OverlayServiceConnection connection, IBinder binder) {
      this.kind = 9;
      this.first = connection;
      this.second = binder;
   }

   /**
    * Kind 8: run() executes the task and logs any RuntimeException through client.logger instead
    * of letting it escape.
    */
   public TaskRunnable(OverlayServiceClient client, Runnable task) {
      this.kind = 8;
      this.first = client;
      this.second = task;
   }

   /**
    * Kind 13: run() does not do the audio work itself. It posts a kind 11 instance to the
    * renderer's event dispatcher handler.
    */
   public TaskRunnable(AudioSinkListener callback, AudioTrackConfig params) {
      this.kind = 13;
      this.first = callback;
      this.second = params;
   }

   /**
    * Kind 10: run() records an audio-disabled event in the player's analytics collector under id
    * 1013, using the playing period's event time.
    */
   public TaskRunnable(AudioEventDispatcher dispatcher, DecoderCounters counters) {
      this.kind = 10;
      this.first = dispatcher;
      this.second = counters;
   }

   /**
    * Kind 12: run() records an audio sink error event under id 1014, using the reading period's
    * event time.
    */
   public TaskRunnable(AudioEventDispatcher dispatcher, Exception error) {
      this.kind = 12;
      this.first = dispatcher;
      this.second = error;
   }

   /**
    * Kind 11: the instance that kind 13 posts. run() records an audio track released event under
    * id 1032.
    */
   public TaskRunnable(AudioEventDispatcher dispatcher, AudioTrackConfig params) {
      this.kind = 11;
      this.first = dispatcher;
      this.second = params;
   }

   /**
    * Kind 2: same as kind 3, except that the listener is reached through adapter.holder instead of
    * directly on the adapter.
    */
   public TaskRunnable(LoaderWithFailureHolder loader, AdErrorParcel error) {
      this.kind = 2;
      this.first = loader;
      this.second = error;
   }

   /**
    * Kind 4: run() passes the script unchanged to runner.engine.evaluate.
    */
   public TaskRunnable(ScriptRunner runner, String script) {
      this.kind = 4;
      this.first = runner;
      this.second = script;
   }

   /**
    * Kind 16: run() reuses or creates the stored app set ID and completes source.task with the ID
    * or with the store exception.
    */
   public TaskRunnable(AppSetIdStore store, TaskCompletionSource source) {
      this.kind = 16;
      this.first = store;
      this.second = source;
   }

   /**
    * Kind 15: the event is stored in first and the sink in second. run() calls sink.accept(event).
    */
   public TaskRunnable(AdEvent event, AdEventSink sink) {
      this.kind = 15;
      this.first = event;
      this.second = sink;
   }

   /**
    * Kind 14: run() applies the seek map to the period, derives duration, live flag and data type
    * from it, then either refreshes the listener or continues preparation.
    */
   public TaskRunnable(ProgressiveMediaPeriod loader, SeekMap index) {
      this.kind = 14;
      this.first = loader;
      this.second = index;
   }

   /**
    * Kind 26: the task goes in first and the continuation registration in second. run() feeds the
    * task to the continuation and completes continuationTask.
    */
   public TaskRunnable(ContinuationRegistration continuation, Task task) {
      this.kind = 26;
      this.second = continuation;
      this.first = task;
   }

   /**
    * Kind 27: run() passes the task to the registration's listener as an OnCompleteListener,
    * whatever state the task is in.
    */
   public TaskRunnable(TaskListenerRegistration registration, Task task) {
      this.kind = 27;
      this.second = registration;
      this.first = task;
   }

   /**
    * The marker argument is not stored. It only tells this overload apart from the two-argument
    * one, so run() sends kind 28 to notifySuccess instead of notifyCompletion.
    */
   public TaskRunnable(TaskListenerRegistration registration, Task task, OverloadMarker marker) {
      this.kind = 28;
      this.second = registration;
      this.first = task;
   }

   /**
    * Kind 29 has no case of its own in run() and is handled by the default branch. Any kind added
    * without a case also lands there and is cast to TaskImpl.
    */
   public TaskRunnable(TaskImpl task, Callable callable) {
      // Kind 29 runs the callable and stores its return value or its failure in the task.
      this.kind = 29;
      this.first = task;
      this.second = callable;
   }

   /**
    * Kind 18: the holder is kept, and its ConnectionResult is read only when run() executes, not
    * at construction.
    */
   public TaskRunnable(BaseGmsClient.BaseOnConnectionFailedListener listener, ConnectionResultHolder errorHolder) {
      this.kind = 18;
      this.first = listener;
      this.second = errorHolder;
   }

   // Hands the finished task to the registered completion listener, if any.
   private final void notifyCompletion() {
      // The listener is read and called while holding registration.lock, so it runs under that
      // lock. The same field listener is cast to OnCompleteListener here and to OnSuccessListener
      // in notifySuccess, so a registration must only be run with the kind matching its listener
      // type, or the cast throws ClassCastException.
      synchronized (((TaskListenerRegistration) this.second).lock) {
         // The listener is read under the lock on each run, so a registration whose listener has
         // been cleared to null is skipped quietly.
         OnCompleteListener listener = (OnCompleteListener) ((TaskListenerRegistration) this.second).listener;
         if (listener != null) {
            // The task is passed as stored, whether it succeeded, failed or was canceled. This
            // method does not check its state.
            listener.onComplete((Task) this.first);
         }
      }
   }

   // Hands the task's result to the registered success listener, if any.
   private final void notifySuccess() {
      // Uses the same lock and null check as notifyCompletion, so both kinds of delivery for one
      // registration are serialized.
      synchronized (((TaskListenerRegistration) this.second).lock) {
         OnSuccessListener listener = (OnSuccessListener) ((TaskListenerRegistration) this.second).listener;
         if (listener != null) {
            // getResult() is called without checking the task state, so kind 28 must only be run
            // for a task that completed successfully. On a failed task this call throws on the
            // runner's thread while the lock is held.
            listener.onSuccess(((Task) this.first).getResult());
         }
      }
   }

   /**
    * Every case returns right after its own work, so no case falls through. Exceptions not caught
    * inside a case (only kinds 8, 9, 16, 22, 26 and the default catch anything) propagate to
    * whatever thread runs this runnable.
    */
   @Override
   public final void run() {
      // Read once before the switch. Kind 19 uses it to decide whether to keep the app instance
      // id, and kind 22 uses it to decide whether a session id may be returned.
      ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
      switch (this.kind) {
         case 0:
            {
               ViewabilityTracker tracker = (ViewabilityTracker) this.first;
               FriendlyObstructionPurpose purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
               View view = (View) this.second;
               // Every session in tracker.sessions and then tracker.mainSession get the same view,
               // purpose NOT_VISIBLE and reason "Ad overlay".
               for (ViewabilitySession session : tracker.sessions.values()) {
                  session.addFriendlyObstruction(view, purpose, "Ad overlay");
               }
               tracker.mainSession.addFriendlyObstruction(view, purpose, "Ad overlay");
               return;
            }
         case 1:
            {
               AdWebViewLoader loader = (AdWebViewLoader) this.first;
               AdContentWebView webView = (AdContentWebView) this.second;
               // Only the loader is checked here. A null webView fails on the next line with a
               // NullPointerException instead.
               Objects.requireNonNull(loader);
               webView.S0();
               // The client may be null. The config is applied only when both the client and
               // loader.settings.clientConfig are present, so a missing config leaves the client
               // untouched.
               AdWebViewClient client = webView.getAdWebViewClient();
               WebViewClientConfig config = loader.settings.clientConfig;
               if (config != null && client != null) {
                  client.applyConfig(config);
               }
               // Pause a web view that is no longer attached to a window.
               if ((Boolean) ClientFlags.INSTANCE.reader.get(AdFlags.PAUSE_DETACHED_WEB_VIEWS) && !webView.isAttachedToWindow()) {
                  // The pause happens only when the flag is on and the view has no window. An
                  // attached view keeps running even when the flag is on.
                  webView.onPause();
                  webView.setPaused(true);
               }
               return;
            }
         // Kind 2 reaches the failure listener through adapter.holder.listener, and kind 3 reaches
         // it through adapter.listener. Both forward the same AdErrorParcel without change.
         case 2:
            ((LoaderWithFailureHolder) this.first).adapter.holder.listener.onAdFailedToLoad((AdErrorParcel) this.second);
            return;
         case 3:
            ((LoaderWithFailureListener) this.first).adapter.listener.onAdFailedToLoad((AdErrorParcel) this.second);
            return;
         case 4:
            {
               ScriptRunner runner = (ScriptRunner) this.first;
               String script = (String) this.second;
               // The script reaches the engine as given. No javascript: prefix is added here,
               // unlike the loadUrl fallback in kind 17.
               runner.engine.evaluate(script);
               return;
            }
         case 5:
            WebViewScripts.evaluate((WebView) this.first, (String) this.second);
            return;
         // Destroys the WebView captured when the instance was built. WebView methods belong on
         // the UI thread, so a kind 6 instance has to be posted to that thread's handler.
         case 6:
            ((WebView) this.first).destroy();
            return;
         case 7:
            {
               Context context = (Context) this.first;
               TaskCompletionSource source = (TaskCompletionSource) this.second;
               // The resulting AdSignals object becomes the task result directly. Any exception
               // from create() escapes run(), and the task is then left incomplete.
               AdSignals signals = AdSignals.create(context, "GLAS", null);
               source.task.setResult(signals);
               return;
            }
         case 8:
            {
               OverlayServiceClient client = (OverlayServiceClient) this.first;
               Runnable task = (Runnable) this.second;
               // The client is checked before the task runs, because the catch block below needs
               // client.logger to report a failure.
               Objects.requireNonNull(client);
               try {
                  // Only RuntimeException is caught. Runnable.run() cannot throw checked
                  // exceptions, and an Error still escapes to the caller.
                  task.run();
               } catch (RuntimeException e) {
                  client.logger.logError("error caused by ", e);
               }
               return;
            }
         case 9:
            {
               OverlayServiceConnection connection = (OverlayServiceConnection) this.first;
               IBinder binder = (IBinder) this.second;
               // With a null binder, service stays null and is stored as such. The requireNonNull
               // before linkToDeath then throws a NullPointerException, which the RemoteException
               // catch does not handle.
               OverlayService service = null;
               if (binder != null) {
                  // A same-process binder returns its own OverlayService implementation. Any other
                  // binder is wrapped in a new OverlayServiceProxy.
                  IInterface local = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                  service = local instanceof OverlayService ? (OverlayService) local : new OverlayServiceProxy(binder);
               }
               connection.client.service = service;
               // The service reference is stored before linkToDeath, because the call below reads
               // it back from connection.client.service.
               connection.client.logger.log("linkToDeath");
               try {
                  IInterface current = connection.client.service;
                  Objects.requireNonNull(current);
                  // Registers the client's death recipient with flags 0 on the binder behind the
                  // stored service. The platform then calls that recipient if the hosting process
                  // dies.
                  current.asBinder().linkToDeath(connection.client.deathRecipient, 0);
               } catch (RemoteException e) {
                  // A failed link is only logged. Setup goes on, binding is still cleared and
                  // pending tasks still run.
                  connection.client.logger.logFailure(e, "linkToDeath failed");
               }
               OverlayServiceClient owner = connection.client;
               // binding is cleared before the queued tasks run, and owner is the same object as
               // connection.client.
               owner.binding = false;
               // Run everything that was queued while the service was not bound.
               synchronized (owner.pendingTasks) {
                  // Queued tasks run one by one while owner.pendingTasks is held, and the list is cleared
                  // only after all of them have run.
                  for (Runnable pending : connection.client.pendingTasks) {
                     // Each pending task runs here on this thread. If one throws, the loop stops
                     // and clear() is skipped, so the whole list, including tasks that already
                     // ran, stays queued.
                     pending.run();
                  }
                  connection.client.pendingTasks.clear();
               }
               return;
            }
         case 10:
            {
               AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
               DecoderCounters counters = (DecoderCounters) this.second;
               // Only the dispatcher is checked. The counters are used only as a lock object on
               // the next line.
               Objects.requireNonNull(dispatcher);
               synchronized (counters) {}
               // The collector is reached through dispatcher.listener cast to
               // PlayerComponentListener. A listener of another type throws ClassCastException
               // here.
               AnalyticsCollector collector = (AnalyticsCollector) ((PlayerComponentListener) dispatcher.listener).player.analyticsCollector;
               // Kind 10 takes the playing media period's event time, while kinds 11 and 12 take
               // the reading media period's.
               AnalyticsEventTime eventTime = collector.generatePlayingMediaPeriodEventTime();
               AudioDisabledEvent event = new AudioDisabledEvent(26);
               // The event time is stored under the id before listeners.queueEvent dispatches with
               // the same id. Here that id is 1013, and the put and the dispatch must keep using
               // the same number.
               collector.eventTimes.put(1013, eventTime);
               PlayerListenerSet listeners = collector.listeners;
               listeners.queueEvent(1013, event);
               listeners.flushEvents();
               return;
            }
         case 11:
            {
               AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
               Objects.requireNonNull(dispatcher);
               AnalyticsCollector collector = (AnalyticsCollector) ((PlayerComponentListener) dispatcher.listener).player.analyticsCollector;
               AnalyticsEventTime eventTime = collector.generateReadingMediaPeriodEventTime();
               // Because kind 13 posts a kind 11 instance, an AudioSinkListener callback ends up
               // here on the dispatcher's handler thread.
               AudioTrackReleasedEvent event = new AudioTrackReleasedEvent(24);
               // Same pattern as kind 10, with id 1032 and the time from
               // collector.generateReadingMediaPeriodEventTime().
               collector.eventTimes.put(1032, eventTime);
               PlayerListenerSet listeners = collector.listeners;
               listeners.queueEvent(1032, event);
               listeners.flushEvents();
               return;
            }
         case 12:
            {
               AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
               Objects.requireNonNull(dispatcher);
               AnalyticsCollector collector = (AnalyticsCollector) ((PlayerComponentListener) dispatcher.listener).player.analyticsCollector;
               AnalyticsEventTime eventTime = collector.generateReadingMediaPeriodEventTime();
               AudioSinkErrorEvent event = new AudioSinkErrorEvent(27);
               // Follows the same put-then-queue order as kinds 10 and 11, with id 1014 and the
               // reading period's event time.
               collector.eventTimes.put(1014, eventTime);
               PlayerListenerSet listeners = collector.listeners;
               listeners.queueEvent(1014, event);
               listeners.flushEvents();
               return;
            }
         case 13:
            {
               // The dispatcher comes from the listener's renderer, not from a constructor
               // argument, so it is looked up when run() executes.
               AudioEventDispatcher dispatcher = ((AudioSinkListener) this.first).renderer.eventDispatcher;
               AudioTrackConfig params = (AudioTrackConfig) this.second;
               Handler handler = dispatcher.handler;
               // With no handler, the config is dropped without any log. Otherwise a kind 11
               // instance carrying this dispatcher and config is posted, so the analytics work
               // runs later on the handler's thread, not on this one.
               if (handler != null) {
                  handler.post(new TaskRunnable(dispatcher, params));
               }
               return;
            }
         case 14:
            {
               ProgressiveMediaPeriod loader = (ProgressiveMediaPeriod) this.first;
               SeekMap index = (SeekMap) this.second;
               // seekMap is replaced by a fixed UnseekableSeekMap whenever icyHeaders is set. durationUs
               // and isLive below are still read from index, not from seekMap.
               loader.seekMap = loader.icyHeaders == null ? index : new UnseekableSeekMap(-9223372036854775807L, 0L);
               loader.durationUs = index.getDurationUs();
               boolean unbounded = false;
               // The flag is set only when isLengthKnown is false and index.getDurationUs() returns
               // exactly -9223372036854775807L. dataType follows it: 7 when set, 1 otherwise.
               if (!loader.isLengthKnown && index.getDurationUs() == -9223372036854775807L) {
                  unbounded = true;
               }
               // Example: with isLengthKnown false and a duration of -9223372036854775807L, isLive
               // is true and dataType is 7. With isLengthKnown true, isLive is false and dataType
               // is 1 whatever the duration.
               loader.isLive = unbounded;
               loader.dataType = unbounded ? 7 : 1;
               // A prepared period reports the new duration, the seekability from index and the
               // live flag to its listener. An unprepared one calls maybeFinishPrepare() instead,
               // and the listener is not called here.
               if (loader.prepared) {
                  loader.listener.onSourceInfoRefreshed(loader.durationUs, index.isSeekable(), loader.isLive);
               } else {
                  loader.maybeFinishPrepare();
               }
               return;
            }
         // The order is reversed compared with most kinds: the event sits in first and the sink in
         // second, and the sink consumes the event.
         case 15:
            ((AdEventSink) this.second).accept((AdEvent) this.first);
            return;
         case 16:
            {
               AppSetIdStore store = (AppSetIdStore) this.first;
               TaskCompletionSource source = (TaskCompletionSource) this.second;
               // A missing key gives null, which is handled the same way as an expired ID and
               // leads to a fresh UUID.
               String id = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
               long expiry = store.getExpiryTime();
               try {
                  // The stored ID is reused only while now <= expiry. For example, with expiry
                  // 1000, now 1000 reuses it and now 1001 generates a new one. Reuse only
                  // refreshes the last-used time and keeps the old creation time.
                  if (id != null && System.currentTimeMillis() <= expiry) {
                     AppSetIdStore.updateLastUsedTime(store.context);
                  } else {
                     // No valid stored ID: generate a new one and persist it with its creation time.
                     id = UUID.randomUUID().toString();
                     Context context = store.context;
                     // commit() writes synchronously and returns false on failure, and that
                     // failure is turned into AppSetIdStoreException and reported below.
                     if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", id).commit()) {
                        Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                        throw new AppSetIdStoreException("Failed to store the app set ID.");
                     }
                     // The last-used time is written before the creation time. If the
                     // creation-time commit then fails, the new ID stays stored but the task still
                     // fails with the exception.
                     AppSetIdStore.updateLastUsedTime(context);
                     Context creationContext = store.context;
                     SharedPreferences preferences = AppSetIdStore.getPreferences(creationContext);
                     long currentTimeMillis = System.currentTimeMillis();
                     if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                        Log.e("AppSet", "Failed to store app set ID creation time for App " + creationContext.getPackageName());
                        throw new AppSetIdStoreException("Failed to store the app set ID creation time.");
                     }
                  }
               } catch (AppSetIdStoreException e) {
                  // Only AppSetIdStoreException completes the task with a failure. Any other
                  // exception escapes run() and leaves the task incomplete.
                  source.task.setException(e);
                  return;
               }
               // Both the reuse path and the new-ID path reach this point with a non-null id, and
               // both build the result the same way.
               AppSetIdInfo result = new AppSetIdInfo(id, 1);
               source.task.setResult(result);
               return;
            }
         case 17:
            {
               // The constructor takes a ProbingWebView, and only WebView methods are used on it
               // here.
               WebView webView = (ProbingWebView) this.first;
               String script = (String) this.second;
               boolean evaluateSupported;
               // Probe once whether evaluateJavascript is usable on this device.
               synchronized (EvaluateJavascriptSupport.class) {
                  // The probe result lives in a static field shared by all instances and guarded
                  // by the class lock. Only the first kind 17 run in the process probes, and later
                  // runs only read the cached Boolean.
                  if (EvaluateJavascriptSupport.supported == null) {
                     try {
                        // An empty function is evaluated so the probe has no effect on the page.
                        // IllegalStateException marks evaluateJavascript as unusable, and any
                        // other exception escapes without caching a result.
                        webView.evaluateJavascript("(function(){})()", null);
                        EvaluateJavascriptSupport.supported = Boolean.TRUE;
                     } catch (IllegalStateException e) {
                        EvaluateJavascriptSupport.supported = Boolean.FALSE;
                     }
                  }
                  // The field has been set above if it was null, so unboxing here does not throw.
                  evaluateSupported = EvaluateJavascriptSupport.supported;
               }
               if (evaluateSupported) {
                  webView.evaluateJavascript(script, null);
               } else {
                  // Fallback for devices where the probe failed. For example, script "f()" becomes
                  // the URL "javascript:f()". Neither path gets a result back, because the
                  // callback above is null.
                  webView.loadUrl("javascript:".concat(script));
               }
               return;
            }
         case 18:
            {
               BaseGmsClient.BaseOnConnectionFailedListener listener = (BaseGmsClient.BaseOnConnectionFailedListener) this.first;
               // The listener is cast to ConnectionFailedRecorder on the next line, so a kind 18
               // instance built with any other listener implementation throws ClassCastException
               // when run.
               ConnectionResult error = ((ConnectionResultHolder) this.second).getConnectionResult();
               ((ConnectionFailedRecorder) listener).onConnectionFailed(error);
               return;
            }
         case 19:
            {
               MeasurementCore measurement = (MeasurementCore) this.second;
               MeasurementInitSettings settings = (MeasurementInitSettings) this.first;
               // Measurement start-up must run on the measurement worker thread, and this check
               // comes before any component is built.
               measurement.getWorker().checkOnWorkerThread();
               Objects.requireNonNull((MeasurementCore) measurement.config.held);
               // Components are built, initialized and stored in this order: environment, app
               // identity, store client, service client. The two late components are initialized
               // after them, and later steps read these fields back from measurement.
               EnvironmentInfo environment = new EnvironmentInfo(measurement);
               environment.initialize();
               measurement.environment = environment;
               AppIdentity appIdentity = new AppIdentity(measurement, settings.appId);
               appIdentity.initialize();
               measurement.appIdentity = appIdentity;
               StoreClient storeClient = new StoreClient(measurement);
               storeClient.initialize();
               measurement.storeClient = storeClient;
               MeasurementServiceClient serviceClient = new MeasurementServiceClient(measurement);
               serviceClient.initialize();
               measurement.serviceClient = serviceClient;
               measurement.firstLateComponent.initialize();
               measurement.secondLateComponent.initialize();
               AppIdentity registered = measurement.appIdentity;
               // appIdentity is new at this point, so initialized being set means another run already
               // registered it; that run is rejected.
               if (registered.initialized) {
                  throw new IllegalStateException("Can't initialize twice");
               }
               // onInitialize runs before the counter is incremented and the flag is set. If it
               // throws, initialized stays false and the count is unchanged, so a later attempt is
               // not rejected as a second run.
               registered.onInitialize();
               ((MeasurementCore) registered.held).registeredComponentCount.incrementAndGet();
               registered.initialized = true;
               LogChannel infoLog = measurement.getLog().info;
               measurement.config.onInitialized();
               infoLog.log("App measurement initialized, version", 77000L);
               measurement.getLog().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
               String appId = appIdentity.getAppId();
               // The debug-mode hint is logged only when no custom app id is set. The message
               // depends on whether appId is already the debug app.
               if (TextUtils.isEmpty(measurement.customAppId)) {
                  if (measurement.getUtils().isDebugApp(appId)) {
                     measurement.getLog().info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                  } else {
                     measurement.getLog().info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                           + appId);
                  }
               }
               measurement.getLog().secondDebug.log("Debug-level message logging enabled");
               // expectedComponentCount is compared with registeredComponentCount, which counts
               // the components registered so far, and a mismatch is only logged.
               if (measurement.expectedComponentCount != measurement.registeredComponentCount.get()) {
                  measurement.getLog().error.log("Not all components initialized", measurement.expectedComponentCount, measurement.registeredComponentCount.get());
               }
               // Set after the component count check, whether or not the counts matched. The
               // consent, upload and app id steps below still run after it.
               measurement.initialized = true;

               InitializationParams initParams = settings.initParams;
               measurement.getWorker().checkOnWorkerThread();
               MeasurementConsent storedConsent = measurement.getPrefs().getConsent();
               MeasurementPrefs consentStore = measurement.getPrefs();
               consentStore.checkOnWorkerThread();
               // A missing consent_source reads as 100, the same value used below to mean that no
               // new consent is applied.
               int consentSource = consentStore.getPrefs().getInt("consent_source", 100);
               Boolean defaultAdStorage = measurement.config.getManifestBoolean("google_analytics_default_allow_ad_storage");
               Boolean defaultAnalyticsStorage = measurement.config.getManifestBoolean("google_analytics_default_allow_analytics_storage");
               MeasurementConsent consent;
               int source;
               // Manifest defaults win with source -10 when at least one of them is set and
               // getPrefs().canReplaceConsent(-10) allows it.
               if (defaultAdStorage == null && defaultAnalyticsStorage == null || !measurement.getPrefs().canReplaceConsent(-10)) {
                  if (!TextUtils.isEmpty(measurement.getAppIdentity().getGmpAppId())
                        && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                     // Example: with no manifest defaults, a non-empty gmp app id and a stored
                     // consent_source of 30, consent is reset to UNSET at source -10. consent then
                     // stays null, so applyConsent below gets the value read into storedConsent
                     // before that reset.
                     measurement.getProperties().setConsent(MeasurementConsent.UNSET, -10, measurement.startTime);
                     consent = null;
                     source = 100;
                  } else if (TextUtils.isEmpty(measurement.getAppIdentity().getGmpAppId()) && initParams != null && initParams.consent != null && measurement.getPrefs().canReplaceConsent(30)) {
                     consent = MeasurementConsent.fromBundle(initParams.consent);
                     if (!consent.equals(MeasurementConsent.UNSET)) {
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
                  // Either manifest default may be null when only one of them is set, and the
                  // consent is built from both as read.
                  consent = new MeasurementConsent(defaultAdStorage, defaultAnalyticsStorage);
                  source = -10;
               }
               // A null consent keeps the stored value, so applyConsent still receives a value.
               if (consent != null) {
                  measurement.getProperties().setConsent(consent, source, measurement.startTime);
                  storedConsent = consent;
               }
               measurement.getProperties().applyConsent(storedConsent);
               // A firstOpenTime of 0 means no value has been stored yet, so only the first
               // completed start-up writes startTime. The app id reset further down can overwrite
               // it again.
               if (measurement.getPrefs().firstOpenTime.get() == 0L) {
                  measurement.getLog().verbose.log("Persisting first open", measurement.startTime);
                  measurement.getPrefs().firstOpenTime.set(measurement.startTime);
               }
               SessionTracker sessionTracker = measurement.getProperties().sessionTracker;
               // A tracker that has started and then expired has its stored value set to null in
               // prefs. A tracker that has not started is left alone.
               if (sessionTracker.isStarted() && sessionTracker.isExpired()) {
                  sessionTracker.owner.getPrefs().sessionTrackerValue.set(null);
               }
               // When uploading is impossible, the diagnostics below are logged only if
               // measurement is enabled. The whole else branch, including the app id and session
               // steps, is skipped, and initCompleted is still set at the end.
               if (!measurement.isUploadPossible()) {
                  if (measurement.isEnabled()) {
                     if (!measurement.getUtils().hasPermission("android.permission.INTERNET")) {
                        measurement.getLog().error.log("App is missing INTERNET permission");
                     }
                     if (!measurement.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        measurement.getLog().error.log("App is missing ACCESS_NETWORK_STATE permission");
                     }
                     // The receiver and service checks are skipped for instant apps and when the
                     // config skips the component check. The INTERNET and ACCESS_NETWORK_STATE
                     // checks above always run.
                     if (!PackageManagerWrapper.forContext(measurement.context).isCallerInstantApp() && !measurement.config.skipsComponentCheck()) {
                        if (!MeasurementUtils.isReceiverEnabled(measurement.context)) {
                           measurement.getLog().error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(measurement.context)) {
                           measurement.getLog().error.log("AppMeasurementService not registered/enabled");
                        }
                     }
                     measurement.getLog().error.log("Uploading is not possible. App measurement disabled");
                  }
               } else {
                  // The labeled block is left early only when both the gmp and admob app ids are
                  // empty. That skips the comparison with stored ids and their rewrite.
                  appIdCheck: {
                     if (TextUtils.isEmpty(measurement.getAppIdentity().getGmpAppId())) {
                        AppIdentity identity = measurement.getAppIdentity();
                        identity.checkInitialized();
                        if (TextUtils.isEmpty(identity.admobAppId)) {
                           break appIdCheck;
                        }
                     }
                     MeasurementUtils utils = measurement.getUtils();
                     String gmpAppId = measurement.getAppIdentity().getGmpAppId();
                     MeasurementPrefs gmpStore = measurement.getPrefs();
                     gmpStore.checkOnWorkerThread();
                     String storedGmpAppId = gmpStore.getPrefs().getString("gmp_app_id", null);
                     AppIdentity identity = measurement.getAppIdentity();
                     identity.checkInitialized();
                     String admobAppId = identity.admobAppId;
                     MeasurementPrefs admobStore = measurement.getPrefs();
                     admobStore.checkOnWorkerThread();
                     // Reset stored state when the app id has changed.
                     if (utils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, admobStore.getPrefs().getString("admob_app_id", null))) {
                        measurement.getLog().info.log("Rechecking which service to use due to a GMP App Id change");
                        MeasurementPrefs resetStore = measurement.getPrefs();
                        resetStore.checkOnWorkerThread();
                        // The measurement-enabled setting is read before the prefs are cleared and
                        // written back after, so the clear does not lose it. A null setting stays
                        // absent.
                        Boolean collectionEnabled = resetStore.getMeasurementEnabled();
                        SharedPreferences.Editor editor = resetStore.getPrefs().edit();
                        editor.clear();
                        // apply() writes asynchronously, while the later steps read through
                        // measurement.getPrefs(), so they run in memory after the clear.
                        editor.apply();
                        if (collectionEnabled != null) {
                           resetStore.setMeasurementEnabled(collectionEnabled);
                        }
                        // After the reset, the reporter is reinitialized and the service client
                        // disconnects and reconnects. The first open time restarts at startTime
                        // and the stored app instance id is dropped.
                        measurement.getReporter().initialize();
                        measurement.serviceClient.disconnect();
                        measurement.serviceClient.reconnect();
                        measurement.getPrefs().firstOpenTime.set(measurement.startTime);
                        measurement.getPrefs().appInstanceId.set(null);
                     }
                     // Both current app ids are written back whenever this block runs, even when
                     // unchanged, so the next start-up compares against them.
                     MeasurementPrefs currentGmpStore = measurement.getPrefs();
                     String currentGmpAppId = measurement.getAppIdentity().getGmpAppId();
                     currentGmpStore.checkOnWorkerThread();
                     SharedPreferences.Editor editor = currentGmpStore.getPrefs().edit();
                     editor.putString("gmp_app_id", currentGmpAppId);
                     editor.apply();
                     MeasurementPrefs currentAdmobStore = measurement.getPrefs();
                     AppIdentity currentIdentity = measurement.getAppIdentity();
                     currentIdentity.checkInitialized();
                     String currentAdmobAppId = currentIdentity.admobAppId;
                     currentAdmobStore.checkOnWorkerThread();
                     SharedPreferences.Editor admobEditor = currentAdmobStore.getPrefs().edit();
                     admobEditor.putString("admob_app_id", currentAdmobAppId);
                     admobEditor.apply();
                  }
                  // Without analytics storage consent, the stored app instance id is cleared
                  // before it is copied into properties below, so properties then hold null.
                  if (!measurement.getPrefs().getConsent().isGranted(analyticsStorage)) {
                     measurement.getPrefs().appInstanceId.set(null);
                  }
                  UserPropertiesManager properties = measurement.getProperties();
                  String storedId = measurement.getPrefs().appInstanceId.get();
                  properties.appInstanceId.set(storedId);
                  PhenotypeFlagHook.read();
                  // With REMOTE_CONFIG_CHECK on, a missing remote-config class on the app's class
                  // loader clears any stored feature rollouts and logs a warning. When the class
                  // loads, nothing changes.
                  if (measurement.config.isFlagEnabled(null, MeasurementFlag.REMOTE_CONFIG_CHECK)) {
                     ObjectHolder utilsBase = measurement.getUtils();
                     try {
                        ((MeasurementCore) utilsBase.held).context.getClassLoader()
                              .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                     } catch (ClassNotFoundException e) {
                        if (!TextUtils.isEmpty(measurement.getPrefs().featureRollouts.get())) {
                           measurement.getLog().secondWarn.log("Remote config removed with active feature rollouts");
                           measurement.getPrefs().featureRollouts.set(null);
                        }
                     }
                  }
                  // With both app ids empty, the run ends here after setting initCompleted. Everything
                  // below is skipped.
                  if (TextUtils.isEmpty(measurement.getAppIdentity().getGmpAppId())) {
                     AppIdentity identity = measurement.getAppIdentity();
                     identity.checkInitialized();
                     if (TextUtils.isEmpty(identity.admobAppId)) {
                        measurement.getPrefs().initCompleted.set(true);
                        return;
                     }
                  }
                  boolean enabled = measurement.isEnabled();
                  SharedPreferences preferences = measurement.getPrefs().prefs;
                  // deferred_analytics_collection is written only when it is absent and
                  // config.skipsDeferredCollectionFlag() is false. It then stores the inverse of
                  // enabled.
                  if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !measurement.config.skipsDeferredCollectionFlag()) {
                     measurement.getPrefs().setDeferredAnalyticsCollection(!enabled);
                  }
                  if (enabled) {
                     measurement.getProperties().onCollectionEnabled();
                  }
                  // With an app id present, start-up starts the session part, asks the service
                  // client for the app instance id with a fresh reference, and queues the stored
                  // default event parameters to be sent once the service is connected.
                  measurement.getSessions().part.start();
                  measurement.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                  MeasurementServiceClient client = measurement.getServiceClient();
                  Bundle bundle = measurement.getPrefs().defaultEventParameters.get();
                  client.checkOnWorkerThread();
                  client.checkInitialized();
                  AppMetadata appInfo = client.buildAppInfo(false);
                  // The app info is built before the task is queued, so the task carries the state
                  // at this moment even if it runs after a later connection.
                  client.runWhenConnected(new SetDefaultEventParametersTask(client, appInfo, bundle));
               }
               // Reached when uploading is impossible and after the full path for an app with an
               // id. The early return for empty app ids sets the same flag itself.
               measurement.getPrefs().initCompleted.set(true);
               return;
            }
         case 20:
            {
               ObjectHolder owner = (UserPropertiesManager) this.first;
               String id = (String) this.second;
               AppIdentity identity = ((MeasurementCore) owner.held).getAppIdentity();
               String previous = identity.userId;
               // resetSessionStitchingToken() runs only when a previous id exists and differs. Going from null to a value,
               // or setting the same id again, does not trigger it.
               boolean changed = previous != null && !previous.equals(id);
               // Example: previous "a" and new "b" trigger the reset, and so do previous "a" and
               // new null, since "a".equals(null) is false. Previous null and new "a" do not. The
               // new id is stored before the reset runs.
               identity.userId = id;
               if (changed) {
                  ((MeasurementCore) owner.held).getAppIdentity().resetSessionStitchingToken();
               }
               return;
            }
         case 21:
            {
               UserPropertiesManager properties = (UserPropertiesManager) this.second;
               Bundle conditional = (Bundle) this.first;
               // The bundle is read only on the initialized worker thread.
               properties.checkOnWorkerThread();
               properties.checkInitialized();
               // A null bundle throws NullPointerException with the message "null reference". A
               // missing or empty name then fails checkNotEmpty before any work is done.
               Objects.requireNonNull(conditional, "null reference");
               String name = conditional.getString("name");
               Preconditions.checkNotEmpty(name);
               if (!((MeasurementCore) properties.held).isEnabled()) {
                  ((MeasurementCore) properties.held).getLog().verbose
                        .log("Conditional property not cleared since app measurement is disabled");
               } else {
                  // The property carries only the name from the bundle. Its other constructor
                  // arguments are the fixed values 0, null and an empty string.
                  UserAttribute property = new UserAttribute(name, 0L, null, "");
                  MeasurementEvent expiredEvent;
                  // If building the expired event throws IllegalArgumentException, the run returns
                  // silently and nothing is passed to sendConditionalProperty.
                  try {
                     expiredEvent = ((MeasurementCore) properties.held).getUtils()
                           .buildEvent(conditional.getString("app_id"), conditional.getString("expired_event_name"),
                           conditional.getBundle("expired_event_params"), "", conditional.getLong("creation_timestamp"), true);
                  } catch (IllegalArgumentException e) {
                     return;
                  }
                  // The remaining fields are copied from the bundle by key. Only the property and
                  // expired event built above are attached, and two arguments are fixed at null.
                  ConditionalUserProperty conditionalProperty = new ConditionalUserProperty(conditional.getString("app_id"), "", property, conditional.getLong("creation_timestamp"),
                        conditional.getBoolean("active"), conditional.getString("trigger_event_name"), null,
                        conditional.getLong("trigger_timeout"), null, conditional.getLong("time_to_live"), expiredEvent);
                  ((MeasurementCore) properties.held).getServiceClient().sendConditionalProperty(conditionalProperty);
               }
               return;
            }
         case 22:
            {
               UserPropertiesManager properties = (UserPropertiesManager) this.second;
               ObjectHolder component = ((MeasurementCore) properties.held).getSessions();
               PhenotypeFlagGroup.INSTANCE.get().get();
               MeasurementCore app = (MeasurementCore) component.held;
               Long sessionId;
               // A session id is returned only when the SESSION_ID_ENABLED flag is on, analytics
               // storage is granted, sessionId is non-zero and isSessionTimedOut(clock.currentTimeMillis()) is false. Every other case sends null to
               // the callback.
               if (app.config.isFlagEnabled(null, MeasurementFlag.SESSION_ID_ENABLED)) {
                  if (app.getPrefs().getConsent().isGranted(analyticsStorage)) {
                     // Example: a stored sessionId of 0 sends null to the callback even when the
                     // session has not timed out. The timeout check uses clock.currentTimeMillis()
                     // read at this moment.
                     if (!app.getPrefs().isSessionTimedOut(app.clock.currentTimeMillis()) && app.getPrefs().sessionId.get() != 0L) {
                        sessionId = app.getPrefs().sessionId.get();
                     } else {
                        sessionId = null;
                     }
                  } else {
                     app.getLog().debug.log("Analytics storage consent denied; will not get session id");
                     sessionId = null;
                  }
               } else {
                  app.getLog().debug.log("getSessionId has been disabled.");
                  sessionId = null;
               }
               // A found id is sent through returnLongValue. Null is sent straight to the
               // receiver, and a RemoteException from that send is logged instead of thrown.
               if (sessionId != null) {
                  ((MeasurementCore) properties.held).getUtils().returnLongValue((BundleReceiver) this.first, sessionId);
               } else {
                  try {
                     ((BundleReceiver) this.first).send(null);
                  } catch (RemoteException e) {
                     ((MeasurementCore) properties.held).getLog().error.log("getSessionId failed with exception", e);
                  }
               }
               return;
            }
         case 23:
            // The lock is on the reference itself, and notify() in finally wakes a thread waiting
            // on the same object even when getFlagValue throws. After a throw the reference keeps
            // its old value, and the exception still escapes run().
            synchronized ((AtomicReference) this.first) {
               try {
                  AtomicReference reference = (AtomicReference) this.first;
                  UserPropertiesManager properties = (UserPropertiesManager) this.second;
                  reference.set(((MeasurementCore) properties.held).config
                        .getFlagValue(((MeasurementCore) properties.held).getAppIdentity().getAppId(), MeasurementFlag.TEST_STRING_FLAG));
               } finally {
                  ((AtomicReference) this.first).notify();
               }
            }
            return;
         // The Boolean from first is passed on as stored, null included, together with a fixed
         // true.
         case 24:
            ((UserPropertiesManager) this.second).setMeasurementEnabled((Boolean) this.first, true);
            return;
         case 25:
            {
               Uploader uploader = (Uploader) this.second;
               // Upload start-up must run on the measurement worker thread, checked before any
               // upload component is created.
               uploader.getWorker().checkOnWorkerThread();
               uploader.uploadHelper = new UploadHelper(uploader);
               UploadDatabase database = new UploadDatabase(uploader);
               database.initialize();
               uploader.database = database;
               UploadConfig config = uploader.getConfig();
               UploadMetadata metadata = uploader.metadata;
               // Metadata must already be set on the uploader. If it is null, this throws after
               // uploadHelper and database have been created but before the stores, queue and
               // worker exist.
               Objects.requireNonNull(metadata, "null reference");
               config.metadata = metadata;
               UploadStateStore stateStore = new UploadStateStore(uploader);
               stateStore.initialize();
               uploader.stateStore = stateStore;
               UploadDataStore dataStore = new UploadDataStore(uploader);
               dataStore.initialize();
               uploader.dataStore = dataStore;
               UploadQueue queue = new UploadQueue(uploader);
               queue.initialize();
               uploader.queue = queue;
               UploadWorker worker = new UploadWorker(uploader);
               worker.initialize();
               uploader.uploadWorker = worker;
               uploader.networkHelper = new UploadNetworkHelper(uploader);
               // expectedComponentCount is compared with registeredComponentCount, and a mismatch
               // is only logged. initialized is set either way.
               if (uploader.expectedComponentCount != uploader.registeredComponentCount) {
                  uploader.getLog().error.log("Not all upload components initialized", uploader.expectedComponentCount, uploader.registeredComponentCount);
               }
               uploader.initialized = true;
               uploader.getWorker().checkOnWorkerThread();
               UploadDatabase store = uploader.database;
               // The database must pass Uploader.checkCreated before prepare() is called on it,
               // and this happens only after initialized is set.
               Uploader.checkCreated(store);
               store.prepare();
               // A firstRunTime of 0 means no value has been stored yet, so only the first
               // start-up writes the current clock time, and later runs keep it.
               if (uploader.stateStore.firstRunTime.get() == 0L) {
                  uploader.stateStore.firstRunTime.set(uploader.getClock().currentTimeMillis());
               }
               // onInitialized runs last, after every component is stored and the database is
               // prepared.
               uploader.onInitialized();
               return;
            }
         case 26:
            // When isCanceled() is true, the continuation is not invoked and
            // continuationTask.trySetCanceled() is called instead.
            if (((Task) this.first).isCanceled()) {
               ((ContinuationRegistration) this.second).continuationTask.trySetCanceled();
            } else {
               // Whatever then() returns, null included, becomes the continuation task's result.
               Object result;
               try {
                  // RuntimeExecutionException must stay ahead of the general Exception catch, or
                  // its cause would never be unwrapped.
                  result = ((ContinuationRegistration) this.second).continuation.then((Task) this.first);
               } catch (RuntimeExecutionException failure) {
                  // Unwrap the original exception when there is one.
                  if (failure.getCause() instanceof Exception) {
                     ((ContinuationRegistration) this.second).continuationTask.setException((Exception) failure.getCause());
                  } else {
                     ((ContinuationRegistration) this.second).continuationTask.setException(failure);
                  }
                  // Returning here keeps setResult from being called after setException.
                  return;
               } catch (Exception e) {
                  ((ContinuationRegistration) this.second).continuationTask.setException(e);
                  return;
               }
               ((ContinuationRegistration) this.second).continuationTask.setResult(result);
            }
            // Each run calls exactly one of trySetCanceled, setException or setResult on the
            // continuation task.
            return;
         case 27:
            // Listener delivery runs on whatever thread executes this runnable and holds the
            // registration lock for the duration of the call.
            notifyCompletion();
            return;
         case 28:
            // Kind 28 comes only from the three-argument constructor, and kind 27 from the
            // two-argument one.
            notifySuccess();
            return;
         default:
            // Errors and other non-Exception throwables reach setException wrapped in a
            // RuntimeException instead of escaping run().
            try {
               ((TaskImpl) this.first).setResult(((Callable) this.second).call());
            } catch (Exception e) {
               ((TaskImpl) this.first).setException(e);
            } catch (Throwable e) {
               ((TaskImpl) this.first).setException(new RuntimeException(e));
            }
            // The task is completed on this thread with either the callable's value or its
            // failure, so run() itself never throws for kind 29.
            return;
      }
   }

   /**
    * Kind 17: run() evaluates the script in the web view through evaluateJavascript when a
    * one-time probe says that works, or through a javascript: URL otherwise.
    */
   public TaskRunnable(ProbingWebView webView, String script) {
      this.kind = 17;
      this.first = webView;
      this.second = script;
   }

   /**
    * Kind 22: the receiver goes in first and the manager in second. run() sends the current
    * session id, or null, to the receiver.
    */
   public TaskRunnable(UserPropertiesManager properties, BundleReceiver callback) {
      this.kind = 22;
      this.second = properties;
      this.first = callback;
   }

   /**
    * Kind 21: the bundle goes in first. run() reads the property name and related fields from it
    * and sends a conditional property with an expired event.
    */
   public TaskRunnable(UserPropertiesManager properties, Bundle bundle) {
      this.kind = 21;
      this.second = properties;
      this.first = bundle;
   }

   /**
    * Kind 19: the settings go in first and the core in second. run() performs full measurement
    * start-up, and a second run on the same core throws IllegalStateException.
    */
   public TaskRunnable(MeasurementCore measurement, MeasurementInitSettings settings) {
      this.kind = 19;
      this.second = measurement;
      this.first = settings;
   }

   /**
    * Kind 25: the uploader goes in second. run() builds and initializes the upload components and
    * records the first run time.
    */
   public TaskRunnable(Uploader uploader, UploadSettings settings) {
      this.kind = 25;
      this.second = uploader;
      this.first = settings;
   }

   /**
    * Kind 20 is the one user-property kind that keeps the manager in first and the id in second.
    * run() stores the id as the user id.
    */
   public TaskRunnable(UserPropertiesManager properties, String id) {
      this.kind = 20;
      this.first = properties;
      this.second = id;
   }

   /**
    * Kind 23: the reference goes in first. run() fills it with a flag value and notifies waiters
    * on it.
    */
   public TaskRunnable(UserPropertiesManager properties, AtomicReference reference) {
      this.kind = 23;
      this.second = properties;
      this.first = reference;
   }

   /**
    * Kind 24: the Boolean goes in first. run() passes it to setMeasurementEnabled on the manager.
    */
   public TaskRunnable(UserPropertiesManager properties, Boolean enabled) {
      this.kind = 24;
      this.second = properties;
      this.first = enabled;
   }
}
