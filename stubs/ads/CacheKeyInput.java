// Stand-in for the ad SDK's failed cache-key lookup, under the name the code uses.
package ads;

public class CacheKeyInput extends Exception {
    public CacheKeyInput(String message) {
        super(message);
    }
}
