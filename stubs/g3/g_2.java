// Stand-in for LibGDX's GdxRuntimeException, under the name the game uses.
package g3;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
