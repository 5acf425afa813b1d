// Stand-in for LibGDX's InternalFileHandleResolver: resolves asset names to files in the app's assets (through the
// Gdx files).
package gdx.assets.loaders.resolvers;

import gdx.Gdx;
import gdx.assets.loaders.FileHandleResolver;
import gdx.files.FileHandle;

public class InternalFileHandleResolver implements FileHandleResolver {
    /** The game passes 0; every value resolves to internal files. */
    public InternalFileHandleResolver(int mode) {
    }

    @Override
    public FileHandle resolve(String fileName) {
        return Gdx.files.internal(fileName);
    }
}
