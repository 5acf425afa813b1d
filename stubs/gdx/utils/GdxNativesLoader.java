// Stand-in for LibGDX's GdxNativesLoader: only the loaded flag, which the launcher sets.
package gdx.utils;

public class GdxNativesLoader {
    public static boolean nativesLoaded;
}
