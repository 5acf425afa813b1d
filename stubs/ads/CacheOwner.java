// Stand-in for the ad SDK's owner of a cache result.
package ads;

public class CacheOwner {
    public CacheResult cacheResult;
    public CacheKeyHolder legacyKey;

    public CacheKeyHolder getLegacyKey() {
        return legacyKey;
    }
}
