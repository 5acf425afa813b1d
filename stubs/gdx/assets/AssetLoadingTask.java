// Stand-in for LibGDX's AssetLoadingTask, which AsyncExecutor runs: loads one asset with an asynchronous loader, the
// dependency and async steps on the manager's executor, the last step on the caller of update().
package gdx.assets;

import app.concurrent.AsyncExecutor;
import gdx.assets.loaders.AsynchronousAssetLoader;
import gdx.files.FileHandle;
import gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.android.gms.internal.common.ObjectHolder;
import com.badlogic.gdx.assets.AssetDescriptor;

public class AssetLoadingTask {
    public final AssetManager manager;
    public final AssetDescriptor assetDesc;
    public final AsynchronousAssetLoader loader;
    public volatile boolean asyncDone;
    public volatile boolean dependenciesLoaded;
    public volatile Array dependencies;
    public volatile boolean cancel;
    final AsyncExecutor executor;
    ObjectHolder depsFuture;
    ObjectHolder loadFuture;
    public Object asset;

    public AssetLoadingTask(AssetManager manager, AssetDescriptor assetDesc, AsynchronousAssetLoader loader, AsyncExecutor executor) {
        this.manager = manager;
        this.assetDesc = assetDesc;
        this.loader = loader;
        this.executor = executor;
    }

    /** One step; true once the asset is loaded. */
    public boolean update() {
        // Only asynchronous loaders are handled here; LibGDX's update also runs synchronous
        // loaders and reports a failed dependency step as "Couldn't load dependencies of asset".
        if (!dependenciesLoaded) {
            if (depsFuture == null) {
                depsFuture = executor.submit(this);
            } else if (depsFuture.isDone()) {
                waitFor(depsFuture);
                dependenciesLoaded = true;
                if (asyncDone) asset = loader.loadSync(manager, assetDesc.fileName, resolve(loader, assetDesc), assetDesc.params);
            }
        } else if (loadFuture == null && !asyncDone) {
            loadFuture = executor.submit(this);
        } else if (asyncDone) {
            asset = loader.loadSync(manager, assetDesc.fileName, resolve(loader, assetDesc), assetDesc.params);
        } else if (loadFuture.isDone()) {
            waitFor(loadFuture);
            asset = loader.loadSync(manager, assetDesc.fileName, resolve(loader, assetDesc), assetDesc.params);
        }
        return asset != null;
    }

    private void waitFor(ObjectHolder future) {
        try {
            future.get();
        } catch (RuntimeException ex) {
            throw new GdxRuntimeException("Couldn't load asset: " + assetDesc.fileName, ex);
        }
    }

    /** Drops repeated descriptors of the same file and type. */
    public void removeDuplicates(Array dependencies) {
        for (int i = 0; i < dependencies.size; i++) {
            AssetDescriptor first = (AssetDescriptor) dependencies.get(i);
            for (int j = dependencies.size - 1; j > i; j--) {
                AssetDescriptor other = (AssetDescriptor) dependencies.get(j);
                if (first.type == other.type && first.fileName.equals(other.fileName)) dependencies.removeIndex(j);
            }
        }
    }

    /** The file of the descriptor, through the loader's resolver. */
    public FileHandle resolve(AsynchronousAssetLoader loader, AssetDescriptor assetDesc) {
        return loader.resolve(assetDesc.fileName);
    }
}
