// Stand-in for LibGDX's GdxNativesLoader, under the name the code uses: a = natives loaded.
package g3;

public class f_2 {
    public static boolean a;
}
