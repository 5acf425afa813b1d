// Stand-in for the cache service's connected callback; the service never connects here, under the name the code uses.
package ads;

public final class ConnectedCallback {

    public ConnectedCallback(CacheConnection connection, CacheRequest request, ResponseFuture future) {
    }
}
