// Stand-in for LibGDX's FileHandleResolver.
package gdx.assets.loaders;

import gdx.files.FileHandle;

public interface FileHandleResolver {
    FileHandle resolve(String fileName);
}
