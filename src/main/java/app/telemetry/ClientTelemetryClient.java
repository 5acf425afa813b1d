package app.telemetry;

import android.content.Context;

import d5.l_2;

import f5.s_2;
import f5.t_2;

import p6.i_2;

import z5.e_2;

public final class ClientTelemetryClient extends com.google.android.gms.common.api.b_2
    implements com.google.android.gms.common.internal.a_2 {

  /**
   * Built once in the static initializer and shared by every client instance.
   */
  public static final com.google.android.gms.common.api.a_2 telemetryApi;

  static {
    com.google.android.gms.common.api.a_2.g_2 clientKey
        = new com.google.android.gms.common.api.a_2.g_2<>();
    ClientTelemetryApiBuilder apiBuilder
        = new ClientTelemetryApiBuilder();
    telemetryApi = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", apiBuilder, clientKey);
  }

  public final i_2<Void> sendTelemetryData(final s_2 telemetryData) {
    // Each call builds a new request that wraps telemetryData in c8.c_2, with c set to the single
    // entry e_2.a and b set to false.
    l_2.a_2 builder = new l_2.a_2<>();
    builder.c = new b5.c_2[]{e_2.a};
    builder.b = false;
    builder.a = new c8.c_2(telemetryData);
    return d(2, builder.a());
  }

  public ClientTelemetryClient(Context context, t_2 telemetryConfig) {
    super(context, telemetryApi, telemetryConfig, com.google.android.gms.common.api.b_2.a_2.c);
  }
}
