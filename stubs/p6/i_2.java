// Stand-in for Play services' Task (play-services-tasks), under the name the code uses.
package p6;

import java.util.concurrent.Executor;

public abstract class i_2<T> {

    /** The failure, or null. */
    public abstract Exception h();

    /** The result; throws g_2 around the failure if the task failed. */
    public abstract T i();

    /** The result; throws the failure itself if it is of type cls. */
    public abstract <X extends Throwable> T j(Class<X> cls) throws X;

    public abstract boolean k();

    public abstract boolean m();

    public abstract i_2<T> d(Executor executor, f_2<? super T> listener);

    public abstract i_2<T> c(Executor executor, e_2 listener);
}
