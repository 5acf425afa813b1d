// Stand-in for Play services' pending-result utilities (play-services-base), under the name the code uses.
package f5;

public final class n_2 {

    /** Turns a failed status into an exception. */
    public static final g2.a_2 a = new g2.a_2();
}
