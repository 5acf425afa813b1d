// Stand-in for the measurement SDK's upload queue (plain: queues nothing).
package com.google.android.gms.measurement.internal;


public class UploadQueue {
    public UploadQueue(Uploader owner) {
    }

    public void initialize() {
    }
}
