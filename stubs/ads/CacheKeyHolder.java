// Stand-in for the ad SDK's cache key holder, under the name the code uses.
package ads;

public final class CacheKeyHolder {
    public final Object key;

    public CacheKeyHolder(Object key) {
        this.key = key;
    }
}
