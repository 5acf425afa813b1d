// Stand-in for Play services' continuation registration (play-services-tasks), under the name the code uses.
package p6;

public final class o_2<T, R> {

    /** The continuation to run on the finished task. */
    public a_2<T, R> v;
    /** The task the continuation's outcome completes. */
    public t_2<R> w;
}
