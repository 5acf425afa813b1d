// Stand-in for Play services' OnConnectionFailedListener (play-services-base).
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
