// Stand-in for the measurement SDK's upload worker (plain: does nothing).
package com.google.android.gms.measurement.internal;


public class UploadWorker {
    public UploadWorker(Uploader owner) {
    }

    public void initialize() {
    }
}
