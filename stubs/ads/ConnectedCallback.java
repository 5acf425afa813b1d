// Stand-in for the cache service's connected callback; the service never connects here.
package ads;

public final class ConnectedCallback {

    public ConnectedCallback(CacheConnection connection, CacheRequest request, ResponseFuture future) {
    }
}
