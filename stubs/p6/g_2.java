// Stand-in for Play services' RuntimeExecutionException (play-services-tasks), under the name the code uses.
package p6;

public final class g_2 extends RuntimeException {

    public g_2(Throwable cause) {
        super(cause);
    }
}
