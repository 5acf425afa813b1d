// Stand-in for the measurement SDK's service client (connects to nothing).
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public class MeasurementServiceClient {
    public MeasurementServiceClient(MeasurementCore owner) {
    }

    public void initialize() {
    }

    public void reconnect() {
    }

    public void disconnect() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public l6.g6_2 buildAppInfo(boolean forced) {
        return new l6.g6_2(forced);
    }

    public void runWhenConnected(Runnable task) {
    }

    public void fetchAppInstanceId(AtomicReference reference) {
    }

    public void sendConditionalProperty(l6.c_2 property) {
    }
}
