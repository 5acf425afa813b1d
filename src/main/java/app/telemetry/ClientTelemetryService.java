package app.telemetry;

import android.os.IBinder;

import ads.kf;

public final class ClientTelemetryService extends kf {
    public ClientTelemetryService(IBinder binder) {
        // This descriptor must match the one used by ClientTelemetryServiceClient.
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
