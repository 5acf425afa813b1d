package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import d5.h_2;

import f5.f_2;
import f5.t_2;

import java.util.Objects;

public final class ClientTelemetryServiceClient extends f_2 {

    public final t_2 config;

    @Override
    public final Bundle u() {
        t_2 clientTelemetryConfig = config;
        // A null config throws NullPointerException here, not at construction.
        Objects.requireNonNull(clientTelemetryConfig);
        Bundle bundle = new Bundle();
        String str = clientTelemetryConfig.t;
        // The "api" key is added only when t is non-null; otherwise the bundle is empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    public ClientTelemetryServiceClient(Context context, Looper looper, f5.c_2 clientSettings, t_2 clientTelemetryConfig, d5.c_2 callbacks, h_2 failureListener) {
        super(context, looper, 270, clientSettings, callbacks, failureListener);
        config = clientTelemetryConfig;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        // A null binder yields a null interface.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // In the same process, queryLocalInterface returns the local object; otherwise a
        // ClientTelemetryService proxy wraps the binder.
        if (queryLocalInterface instanceof ClientTelemetryService) {
            return (ClientTelemetryService) queryLocalInterface;
        }
        return new ClientTelemetryService(binder);
    }

    @Override
    public final b5.c_2[] r() {
        return z5.e_2.b;
    }

    @Override
    public final String x() {
        // Must match the descriptor queried in o() and passed by ClientTelemetryService.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean z() {
        return true;
    }
}
