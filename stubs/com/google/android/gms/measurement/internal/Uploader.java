// Stand-in for the measurement SDK's uploader: its components, set up by a TaskRunnable; uploads nothing.
package com.google.android.gms.measurement.internal;

import timing.TimeSource;

public class Uploader {
    public final UploadMetadata metadata = new UploadMetadata();
    public final UploadConfig config = new UploadConfig();
    public final MeasurementCore.Part worker = new MeasurementCore.Part();
    public final l6.k3_2 log = new l6.k3_2();
    public final TimeSource clock = new TimeSource();
    public UploadHelper uploadHelper;
    public UploadDatabase database;
    public l6.o5_2 stateStore;
    public l6.b_2 dataStore;
    public l6.c5_2 queue;
    public l6.v5_2 uploadWorker;
    public l6.q3_2 networkHelper;
    public int expectedComponentCount, registeredComponentCount;
    public boolean initialized;

    public MeasurementCore.Part getWorker() {
        return worker;
    }

    public UploadConfig getConfig() {
        return config;
    }

    public l6.k3_2 getLog() {
        return log;
    }

    public TimeSource getClock() {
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
