// Stand-in for a Play services holder of a ConnectionResult (what a failed connection hands to its listener).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionResultHolder {
    public final ConnectionResult result;

    public ConnectionResultHolder(ConnectionResult result) {
        this.result = result;
    }

    public ConnectionResult getConnectionResult() {
        return result;
    }
}
