// Stand-in for the measurement SDK's app metadata as the measurement service interface takes it (no members;
// AppMetadata is a second stand-in for the same class).
package com.google.android.gms.measurement.internal;

public interface AppMetadataParcel {
}
