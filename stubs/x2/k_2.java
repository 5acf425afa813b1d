// Stand-in for LibGDX's ShaderProgram, under the name the game uses. No GL: nothing is compiled or
// linked; it keeps its sources and the uniform values last set.
package x2;

import java.util.HashMap;
import java.util.Map;

public class k_2 implements g3.d_2 {
    public static boolean pedantic = true;
    public final Map<String, float[]> uniforms = new HashMap<>();

    public k_2(String vertexShader, String fragmentShader) {
    }

    public void bind() {
    }

    public void setUniformf(String name, float... values) {
        uniforms.put(name, values.clone());
    }

    public void dispose() {
    }

    @Override
    public void f() {
        dispose();
    }
}
