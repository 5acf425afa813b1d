// Stand-in for the ad SDK's cache service connection state.
package ads;

import android.content.Context;

public final class CacheConnection {
    public final Object lock = new Object();
    public CacheClient client;

    public CacheConnection(Context context) {
    }
}
