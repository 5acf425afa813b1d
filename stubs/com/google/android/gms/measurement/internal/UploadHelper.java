// Stand-in for the measurement SDK's upload helper.
package com.google.android.gms.measurement.internal;

public class UploadHelper {

    public UploadHelper(Uploader owner) {
    }
}
