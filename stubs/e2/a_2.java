// Stand-in for LibGDX's AssetDescriptor: a = file name, b = asset type, c = loader parameters.
package e2;

public class a_2 {
    public final String a;
    public final Class<?> b;
    public final assets.Type c;

    public a_2(String fileName, Class<?> type, assets.Type params) {
        this.a = fileName.replace('\\', '/');
        this.b = type;
        this.c = params;
    }

    @Override
    public String toString() {
        return a + ", " + b.getName();
    }
}
