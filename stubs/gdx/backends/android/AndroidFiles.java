// Stand-in for LibGDX's AndroidFiles: the app's assets and its local and external storage.
package gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import app.input.Files;

import java.io.File;
import gdx.files.FileHandle;

public class AndroidFiles implements Files {
    final AssetManager assets;
    final String localPath;
    final String externalPath;

    public AndroidFiles(AssetManager assets, Context context, boolean useExternalFiles) {
        this.assets = assets;
        this.localPath = context.getFilesDir().getAbsolutePath() + "/";
        File external = useExternalFiles ? context.getExternalFilesDir(null) : null;
        this.externalPath = external != null ? external.getAbsolutePath() + "/" : null;
    }

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(assets, path);
    }

    @Override
    public FileHandle external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public String getLocalStoragePath() {
        return localPath;
    }

    @Override
    public String getExternalStoragePath() {
        return externalPath;
    }

    @Override
    public FileHandle getFileHandle(String fileName, FileType type) {
        switch (type) {
            case Internal:
                return new FileHandle(assets, fileName);
            case Local:
                return new FileHandle(new File(localPath, fileName), type);
            case External:
                return new FileHandle(new File(externalPath, fileName), type);
            // Any other type becomes a plain file path here, whereas LibGDX reads Classpath files
            // through the class loader.
            default:
                return new FileHandle(new File(fileName), type);
        }
    }
}
