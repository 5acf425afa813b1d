// Stand-in for the ad SDK's cache lookup result.
package ads;

public final class CacheResult {
    public final CacheRequest request;
    public final CacheKeyHolder key;

    public CacheResult(CacheRequest request, CacheKeyHolder key) {
        this.request = request;
        this.key = key;
    }
}
