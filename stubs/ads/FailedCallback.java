// Stand-in for the cache service's connection-failed callback.
package ads;

import java.io.IOException;

public final class FailedCallback {
    public final ResponseFuture future;

    public FailedCallback(CacheConnection connection, ResponseFuture future) {
        this.future = future;
    }

    public void onConnectionFailed() {
        future.completeExceptionally(new IOException("Ad cache service is not available"));
    }
}
