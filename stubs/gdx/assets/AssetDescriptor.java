// Stand-in for LibGDX's AssetDescriptor: file name (with forward slashes), asset type and loader parameters.
package gdx.assets;

public class AssetDescriptor {
    public final String fileName;
    public final Class<?> type;
    public final AssetLoaderParameters params;

    public AssetDescriptor(String fileName, Class<?> type, AssetLoaderParameters params) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
        this.params = params;
    }

    @Override
    public String toString() {
        return fileName + ", " + type.getName();
    }
}
