// Stand-in for the ad SDK's cache request.
package ads;

public class CacheRequest {
    public Object cacheKey;
}
