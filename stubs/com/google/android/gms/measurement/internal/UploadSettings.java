// Stand-in for the measurement SDK's upload settings.
package com.google.android.gms.measurement.internal;

public class UploadSettings {
}
