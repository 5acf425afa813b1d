// Stand-in for the ad SDK's loader, under the name the code uses.
package ads;

public final class CachedLoader {

    public CachedLoader(LoaderParams params) {
    }
}
