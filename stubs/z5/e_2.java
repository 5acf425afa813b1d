// Stand-in for Play services' base-module feature list, under the name the code uses.
package z5;

public final class e_2 {

    /** The client-telemetry feature. */
    public static final b5.c_2 a = new b5.c_2("CLIENT_TELEMETRY", 1L);
    public static final b5.c_2[] b = {a};
}
