// Stand-in for a Play services connection failure listener: keeps the last ConnectionResult it was given.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionFailedRecorder implements BaseGmsClient.BaseOnConnectionFailedListener {
    public ConnectionResult result;

    public void onConnectionFailed(ConnectionResult result) {
        this.result = result;
    }
}
