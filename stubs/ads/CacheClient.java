// Stand-in for the ad SDK's cache service client; there is no such service here, so connecting reports a failure.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class CacheClient {
    private final Handler handler;
    private final FailedCallback failed;

    public CacheClient(Context context, Looper looper, ConnectedCallback connected, FailedCallback failed) {
        this.handler = new Handler(looper);
        this.failed = failed;
    }

    public void connect() {
        handler.post(failed::onConnectionFailed);
    }
}
