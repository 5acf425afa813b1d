// Stand-in for the ad SDK's exception of a failed cache-key lookup.
package ads;

public class CacheKeyException extends Exception {
    public CacheKeyException(String message) {
        super(message);
    }
}
