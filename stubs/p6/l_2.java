// Stand-in for Play services' Tasks statics (play-services-tasks), under the name the code uses.
package p6;

public final class l_2 {

    /** A task already completed with the result. */
    public static <T> i_2<T> e(T result) {
        t_2<T> task = new t_2<>();
        task.q(result);
        return task;
    }

    /** A task already failed with the exception. */
    public static <T> i_2<T> d(Exception e) {
        t_2<T> task = new t_2<>();
        task.p(e);
        return task;
    }
}
