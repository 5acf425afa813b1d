/*
 * Adapts a MeasurementSdkClient to ScionInterface by forwarding each interface method to the one
 * session passed to the constructor. The getters return whatever the session returns, unchanged.
 * The queued methods instead wrap their arguments in a call object and hand it to the session's
 * executor.
 */
package app.session;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.QueuedSdkCall;
import com.google.android.gms.internal.measurement.ClearConditionalUserPropertyCall;
import com.google.android.gms.internal.measurement.EndAdUnitExposureCall;
import com.google.android.gms.internal.measurement.MeasurementSdkClient;

import java.util.List;
import java.util.Map;

import com.google.android.gms.measurement.internal.ScionInterface;

/**
 * beginAdUnitExposure, clearConditionalUserProperty, setConditionalUserProperty and
 * endAdUnitExposure queue work on session.executor and may return before it runs; logEvent and
 * every other method call the session directly on the caller's thread.
 */
public final class SessionBridge implements ScionInterface {
   /**
    * Public and final, so it is fixed at construction; every method goes through it, including the
    * executor lookups.
    */
   public final MeasurementSdkClient session;

   @Override
   public final void beginAdUnitExposure(String key) {
      // The same QueuedSdkCall type also carries setConditionalUserProperty, and the String or
      // Bundle argument selects which of its constructors is used.
      session.executor.execute(new QueuedSdkCall(session, key));
   }

   @Override
   public final long generateEventId() {
      return session.generateEventId();
   }

   @Override
   public final void clearConditionalUserProperty(String keys, String key, Bundle args) {
      // All three arguments are captured in the call object before this method returns.
      session.executor.execute(new ClearConditionalUserPropertyCall(session, keys, key, args));
   }

   @Override
   public final List getConditionalUserProperties(String keys, String key) {
      return session.getConditionalUserProperties(keys, key);
   }

   @Override
   public final Map getUserProperties(String keys, String key, boolean z) {
      return session.getUserProperties(keys, key, z);
   }

   @Override
   public final String getAppInstanceId() {
      return session.getAppInstanceId();
   }

   @Override
   public final String getCurrentScreenClass() {
      return session.getCurrentScreenClass();
   }

   @Override
   public final int getMaxUserProperties(String key) {
      return session.getMaxUserProperties(key);
   }

   @Override
   public final void setConditionalUserProperty(Bundle args) {
      session.executor.execute(new QueuedSdkCall(session, args));
   }

   @Override
   public final String getCurrentScreenName() {
      return session.getCurrentScreenName();
   }

   @Override
   public final String getGmpAppId() {
      return session.getGmpAppId();
   }

   /**
    * Runs synchronously, while clearConditionalUserProperty, of the same parameter types, is queued
    * on session.executor instead.
    */
   @Override
   public final void logEvent(String keys, String key, Bundle args) {
      session.logEvent(keys, key, args);
   }

   /**
    * Stores the session without checking it, so a null session shows up only as a
    * NullPointerException on the first forwarded call.
    */
   public SessionBridge(MeasurementSdkClient session) {
      this.session = session;
   }

   @Override
   public final void endAdUnitExposure(String intent) {
      // Uses its own call type, unlike beginAdUnitExposure, which shares QueuedSdkCall.
      session.executor.execute(new EndAdUnitExposureCall(session, intent));
   }
}
