// Stand-in for Play services' task listener registration (play-services-tasks), under the name the code uses.
package p6;

import java.util.concurrent.Executor;

public final class p_2 {

    public final Executor u;
    public final Object v = new Object();
    /** The listener: a d_2 (complete), f_2 (success) or e_2 (failure); null once dropped. */
    public Object w;

    public p_2(Executor executor, d_2<?> listener) {
        u = executor;
        w = listener;
    }

    public p_2(Executor executor, f_2<?> listener) {
        u = executor;
        w = listener;
    }

    public p_2(Executor executor, e_2 listener) {
        u = executor;
        w = listener;
    }

    /** Delivers the completed task to the listener on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(final i_2 task) {
        if (w instanceof f_2 && !task.m() || w instanceof e_2 && (task.m() || task.k())) {
            return;
        }
        u.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (v) {
                    if (w instanceof d_2) {
                        ((d_2) w).b(task);
                    } else if (w instanceof f_2) {
                        ((f_2) w).j(task.i());
                    } else if (w instanceof e_2) {
                        ((e_2) w).m(task.h());
                    }
                }
            }
        });
    }
}
