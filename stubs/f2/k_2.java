// Stand-in for LibGDX's ShaderProgramLoader, under the name the game's shader parameters extend
// (f2.k_2.a_2): the asset is the fragment shader; the vertex shader comes from the parameter or from the
// same name with a vertex extension.
package f2;

public class k_2 extends b_2<x2.k_2, k_2.a_2> {
    String vertexSource;
    String fragmentSource;

    /** ShaderProgramParameter: a = vertex file. */
    public static class a_2 extends assets.Type<x2.k_2> {
        public String a;
    }

    public k_2(resolvers.Options resolver) {
        super(resolver);
    }

    @Override
    public g3.a_2 createSchema(String fileName, k2.a_2 file, a_2 params) {
        return null;
    }

    @Override
    public void write(assets.Encoder manager, String fileName, k2.a_2 file, a_2 params) {
        String vertexFile = params != null && params.a != null ? params.a
                : fileName.replaceAll("\\.(frag|fsh|fragment)$", ".vert");
        vertexSource = resolve(vertexFile).readString("UTF-8");
        fragmentSource = file.readString("UTF-8");
    }

    @Override
    public x2.k_2 read(assets.Encoder manager, String fileName, k2.a_2 file, a_2 params) {
        x2.k_2 shader = new x2.k_2(vertexSource, fragmentSource);
        vertexSource = null;
        fragmentSource = null;
        return shader;
    }
}
