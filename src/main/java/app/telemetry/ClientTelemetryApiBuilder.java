package app.telemetry;

import android.content.Context;
import android.os.Looper;

import d5.h_2;

import f5.t_2;

public final class ClientTelemetryApiBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, f5.c_2 clientSettings, Object options, d5.c_2 callbacks, h_2 failureListener) {
        // options is cast to t_2, so any other options type throws ClassCastException here.
        return new ClientTelemetryServiceClient(context, looper, clientSettings, (t_2) options, callbacks, failureListener);
    }
}
