/*
 * Connection client that binds to the Google Play services telemetry service for
 * ClientTelemetryClient. The GmsClient base uses getStartServiceAction and getServiceDescriptor to
 * find and check the service, requires the installed services APK to be at least getMinApkVersion,
 * and turns the returned binder into an interface through createServiceInterface.
 * getGetServiceRequestExtraArgs sends the config's api name along with the service request. config
 * is set once, in the constructor, from the options handed over by ClientTelemetryApiBuilder.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Objects;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.base.BaseFeatures;

public final class ClientTelemetryServiceClient extends GmsClient {

    public final TelemetryLoggingOptions config;

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions clientTelemetryConfig = config;
        // A client built without options throws NullPointerException here, when the service
        // request is prepared.
        Objects.requireNonNull(clientTelemetryConfig);
        Bundle bundle = new Bundle();
        String str = clientTelemetryConfig.api;
        // The "api" key is added only when api is non-null; otherwise the bundle is empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    public ClientTelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions clientTelemetryConfig, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, 270, clientSettings, callbacks, failureListener);
        config = clientTelemetryConfig;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process may already hold a ClientTelemetryService as its local
        // interface; that object is reused, and otherwise a new proxy wraps the remote binder.
        if (queryLocalInterface instanceof ClientTelemetryService) {
            return (ClientTelemetryService) queryLocalInterface;
        }
        return new ClientTelemetryService(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return BaseFeatures.ALL_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface() and passed by
        // ClientTelemetryService.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
