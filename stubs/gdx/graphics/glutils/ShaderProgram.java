// Stand-in for LibGDX's ShaderProgram. No GL: nothing is compiled or linked; it keeps the uniform values last set.
package gdx.graphics.glutils;

import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.utils.Disposable;

public class ShaderProgram implements Disposable {
    public static boolean pedantic = true;
    public final Map<String, float[]> uniforms = new HashMap<>();

    public ShaderProgram(String vertexShader, String fragmentShader) {
    }

    public void bind() {
    }

    public void setUniformf(String name, float... values) {
        uniforms.put(name, values.clone());
    }

    public void dispose() {
    }

}
