// Stand-in for Play services' ConnectionCallbacks (play-services-base).
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
