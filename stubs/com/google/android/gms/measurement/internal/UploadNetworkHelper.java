// Stand-in for the measurement SDK's upload network helper (plain: does nothing).
package com.google.android.gms.measurement.internal;


public class UploadNetworkHelper {

    public UploadNetworkHelper(Uploader owner) {
    }
}
