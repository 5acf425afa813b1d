// Stand-in for the measurement SDK's upload database (holds nothing).
package com.google.android.gms.measurement.internal;

public class UploadDatabase {
    public UploadDatabase(Uploader owner) {
    }

    public void initialize() {
    }

    public void prepare() {
    }
}
