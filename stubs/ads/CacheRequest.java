// Stand-in for the ad SDK's cache request, under the name the code uses.
package ads;

public class CacheRequest {
    public Object cacheKey;
}
