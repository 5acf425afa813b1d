// Stand-in for the cache service's connected callback; the service never connects here, under the name the code uses.
package ads;

public final class ConnectedCallback {
    public final CacheConnection connection;
    public final CacheRequest request;
    public final ResponseFuture future;

    public ConnectedCallback(CacheConnection connection, CacheRequest request, ResponseFuture future) {
        this.connection = connection;
        this.request = request;
        this.future = future;
    }
}
