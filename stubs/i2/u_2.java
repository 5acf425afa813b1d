// Stand-in for LibGDX's AndroidFiles, under the name the launcher uses: the app's assets and its
// local and external storage.
package i2;

import android.content.Context;
import android.content.res.AssetManager;

import app.input.FileResolver;

import java.io.File;

public class u_2 implements FileResolver {
    final AssetManager assets;
    final String localPath;
    final String externalPath;

    public u_2(AssetManager assets, Context context, boolean useExternalFiles) {
        this.assets = assets;
        this.localPath = context.getFilesDir().getAbsolutePath() + "/";
        File external = useExternalFiles ? context.getExternalFilesDir(null) : null;
        this.externalPath = external != null ? external.getAbsolutePath() + "/" : null;
    }

    @Override
    public k2.a_2 getInternalHandle(String path) {
        return new k2.a_2(assets, path);
    }

    @Override
    public k2.a_2 getExternalHandle(String path) {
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
    public k2.a_2 getFileHandle(String fileName, FileType type) {
        switch (type) {
            case Internal:
                return new k2.a_2(assets, fileName);
            case Local:
                return new k2.a_2(new File(localPath, fileName), type);
            case External:
                return new k2.a_2(new File(externalPath, fileName), type);
            default:
                return new k2.a_2(new File(fileName), type);
        }
    }
}
