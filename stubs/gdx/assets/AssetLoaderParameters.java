// Stand-in for LibGDX's AssetLoaderParameters (no members are needed here).
package gdx.assets;

public class AssetLoaderParameters<T> {
}
