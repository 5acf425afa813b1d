// Stand-in for the measurement SDK's upload metadata.
package com.google.android.gms.measurement.internal;

public class UploadMetadata {
}
