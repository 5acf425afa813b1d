// Stand-in for the ad SDK's cache key holder.
package ads;

public final class CacheKeyHolder {
    public final Object key;

    public CacheKeyHolder(Object key) {
        this.key = key;
    }
}
