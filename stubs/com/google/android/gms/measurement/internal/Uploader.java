// Stand-in for the measurement SDK's uploader: its components, set up by a TaskRunnable; uploads nothing.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.DefaultClock;

public class Uploader {
    public final UploadMetadata metadata = new UploadMetadata();
    public final UploadConfig config = new UploadConfig();
    public final MeasurementCore.Part worker = new MeasurementCore.Part();
    public final MeasurementLog log = new MeasurementLog();
    public final DefaultClock clock = new DefaultClock();
    public UploadHelper uploadHelper;
    public UploadDatabase database;
    public UploadStateStore stateStore;
    public UploadDataStore dataStore;
    public UploadQueue queue;
    public UploadWorker uploadWorker;
    public UploadNetworkHelper networkHelper;
    public int expectedComponentCount, registeredComponentCount;
    public boolean initialized;

    public MeasurementCore.Part getWorker() {
        return worker;
    }

    public UploadConfig getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public DefaultClock getClock() {
        return clock;
    }

    public static void checkCreated(UploadDatabase store) {
        if (store == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void onInitialized() {
    }
}
