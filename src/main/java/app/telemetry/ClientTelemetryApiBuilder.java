/*
 * Factory that the ClientTelemetry Api in ClientTelemetryClient uses to create its connection
 * client: buildClient passes the context, looper, settings and listeners unchanged to a new
 * ClientTelemetryServiceClient, together with the options as TelemetryLoggingOptions.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientTelemetryApiBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        // options is cast to TelemetryLoggingOptions, so any other options type throws
        // ClassCastException here.
        return new ClientTelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) options, callbacks, failureListener);
    }
}
