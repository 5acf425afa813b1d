// Stand-in for LibGDX's AsynchronousAssetLoader (with AssetLoader's resolver and resolve folded in): getDependencies
// and loadAsync run on the loading thread, loadSync on the thread that calls the manager's update().
package gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import gdx.assets.AssetManager;
import gdx.files.FileHandle;
import gdx.utils.Array;

public abstract class AsynchronousAssetLoader<T, P extends AssetLoaderParameters<T>> {
    public final FileHandleResolver resolver;

    public AsynchronousAssetLoader(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    public FileHandle resolve(String fileName) {
        return resolver.resolve(fileName);
    }

    public abstract Array getDependencies(String fileName, FileHandle file, P params);

    public abstract void loadAsync(AssetManager manager, String fileName, FileHandle file, P params);

    public abstract T loadSync(AssetManager manager, String fileName, FileHandle file, P params);

}
