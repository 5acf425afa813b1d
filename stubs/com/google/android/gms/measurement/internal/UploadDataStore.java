// Stand-in for the measurement SDK's upload data store (plain: keeps nothing).
package com.google.android.gms.measurement.internal;


public class UploadDataStore {
    public UploadDataStore(Uploader owner) {
    }

    public void initialize() {
    }
}
