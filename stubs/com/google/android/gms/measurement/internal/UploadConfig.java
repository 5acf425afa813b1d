// Stand-in for the measurement SDK's upload configuration.
package com.google.android.gms.measurement.internal;

public class UploadConfig {
    public UploadMetadata metadata;
}
