/*
 * Sends TelemetryData to the Google Play services telemetry service. The static block creates one
 * Api object, telemetryApi, from a fresh ClientKey and a ClientTelemetryApiBuilder. The
 * constructor binds each instance to that Api with the given TelemetryLoggingOptions and default
 * settings, so connecting goes through ClientTelemetryServiceClient. sendTelemetryData queues one
 * call each time it is invoked and returns that call's Task.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.internal.base.BaseFeatures;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.internal.common.ObjectHolder;

public final class ClientTelemetryClient extends GoogleApi
    implements TelemetryLoggingClient {

  public static final Api telemetryApi;

  static {
    Api.ClientKey clientKey
        = new Api.ClientKey<>();
    ClientTelemetryApiBuilder apiBuilder
        = new ClientTelemetryApiBuilder();
    telemetryApi = new Api<>("ClientTelemetry.API", apiBuilder, clientKey);
  }

  public final Task<Void> sendTelemetryData(final TelemetryData telemetryData) {
    // Each call builds a new request that wraps telemetryData in an ObjectHolder, with features set to
    // the single entry BaseFeatures.CLIENT_TELEMETRY and autoResolveMissingFeatures set to false.
    TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
    builder.features = new Feature[]{BaseFeatures.CLIENT_TELEMETRY};
    builder.autoResolveMissingFeatures = false;
    builder.remoteCall = new ObjectHolder(telemetryData);
    // The Task is returned at once; this method does not wait for the call to finish.
    return runTaskApiCall(2, builder.build());
  }

  /**
   * Every instance shares the one static telemetryApi and so the same client key, while each keeps
   * its own telemetryConfig.
   */
  public ClientTelemetryClient(Context context, TelemetryLoggingOptions telemetryConfig) {
    super(context, telemetryApi, telemetryConfig, GoogleApi.Settings.DEFAULT_SETTINGS);
  }
}
