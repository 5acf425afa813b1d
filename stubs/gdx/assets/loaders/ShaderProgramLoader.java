// Stand-in for LibGDX's ShaderProgramLoader: the asset is the fragment shader; the vertex shader comes from the
// parameter's vertexFile or from the same name with a vertex extension.
package gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import gdx.assets.AssetManager;
import gdx.files.FileHandle;
import gdx.graphics.glutils.ShaderProgram;
import gdx.utils.Array;

public class ShaderProgramLoader extends AsynchronousAssetLoader<ShaderProgram, ShaderProgramLoader.ShaderProgramParameter> {
    String vertexSource;
    String fragmentSource;

    /** The loader's parameter: the vertex shader file. */
    public static class ShaderProgramParameter extends AssetLoaderParameters<ShaderProgram> {
        public String vertexFile;
    }

    public ShaderProgramLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array getDependencies(String fileName, FileHandle file, ShaderProgramParameter params) {
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter params) {
        String vertexFile = params != null && params.vertexFile != null ? params.vertexFile
                : fileName.replaceAll("\\.(frag|fsh|fragment)$", ".vert");
        vertexSource = resolve(vertexFile).readString("UTF-8");
        fragmentSource = file.readString("UTF-8");
    }

    @Override
    public ShaderProgram loadSync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter params) {
        ShaderProgram shader = new ShaderProgram(vertexSource, fragmentSource);
        vertexSource = null;
        fragmentSource = null;
        return shader;
    }
}
