// Stand-in for a merged helper runnable (runs a task-returning callable and forwards its outcome), under the name the code uses.
package androidx.emoji2.text;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class f_2 implements Runnable {

    private final Callable<p6.i_2<Void>> task;
    private final Executor executor;
    private final p6.j_2<Void> source;

    public f_2(Callable<p6.i_2<Void>> task, Executor executor, p6.j_2<Void> source) {
        this.task = task;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            p6.i_2<Void> result = task.call();
            result.d(executor, value -> source.a.q(value));
            result.c(executor, failure -> source.a.p(failure));
        } catch (Exception e) {
            source.a.p(e);
        }
    }
}
