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

    public AppMetadata buildAppInfo(boolean forced) {
        return new AppMetadata(forced);
    }

    /**
     * The task is dropped without running here, unlike the SDK, which queues it until the service
     * connects.
     */
    public void runWhenConnected(Runnable task) {
    }

    public void fetchAppInstanceId(AtomicReference reference) {
    }

    public void sendConditionalProperty(ConditionalUserProperty property) {
    }
}
