// Stand-in for Play services' BaseGmsClient (play-services-basement), here only the holder of its nested
// BaseOnConnectionFailedListener interface.
package com.google.android.gms.common.internal;

public final class BaseGmsClient {
    public interface BaseOnConnectionFailedListener {
    }
}
