// Stand-in for Play services' ConnectionResult (play-services-basement); the code is not kept.
package com.google.android.gms.common;

public final class ConnectionResult {
    public ConnectionResult(int code) {
    }
}
