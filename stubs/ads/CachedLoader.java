// Stand-in for the ad SDK's loader.
package ads;

public final class CachedLoader {

    public CachedLoader(LoaderParams params) {
    }
}
