/*
 * Loads a Payload in two phases. loadAsync reads the file into the shared payload field, and
 * loadSync hands that object back and clears the field. Each loadSync must therefore follow its
 * own loadAsync.
 */
package app.game;

import gdx.assets.AssetManager;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import gdx.utils.Array;
import gdx.assets.loaders.AsynchronousAssetLoader;
import gdx.assets.loaders.FileHandleResolver;
import gdx.files.FileHandle;

// Loads a file's contents as a Payload.
public class PayloadAdapter extends AsynchronousAssetLoader {
    public static class PayloadType extends AssetLoaderParameters<Payload> {
    }

    public Payload payload;

    public PayloadAdapter(FileHandleResolver opts) {
        super(opts);
    }

    @Override
    public void loadAsync(AssetManager encoder, String path, FileHandle buffer, AssetLoaderParameters type) {
        this.payload = null;
        this.payload = new Payload(buffer);
    }

    @Override
    public Object loadSync(AssetManager encoder, String path, FileHandle buffer, AssetLoaderParameters type) {
        // Clearing the field after taking it stops a finished Payload from being returned again by
        // a later loadSync.
        Payload result = payload;
        this.payload = null;
        return result;
    }

    @Override
    public Array getDependencies(String path, FileHandle buffer, AssetLoaderParameters type) {
        return null;
    }
}
