// Stand-in for the ad SDK's future for a cache service response.
package ads;

import java.util.concurrent.CompletableFuture;

public final class ResponseFuture extends CompletableFuture<Object> {

    public ResponseFuture(CacheConnection connection) {
    }
}
