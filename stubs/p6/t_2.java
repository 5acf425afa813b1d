// Stand-in for Play services' task implementation (play-services-tasks), under the name the code uses.
package p6;

import java.util.concurrent.Executor;

public final class t_2<T> extends i_2<T> {

    public final Object a = new Object();
    /** Listeners waiting for completion. */
    public final q_2<T> b = new q_2<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception failure;

    @Override
    public Exception h() {
        synchronized (a) {
            return failure;
        }
    }

    @Override
    public T i() {
        synchronized (a) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (failure != null) {
                throw new g_2(failure);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> T j(Class<X> cls) throws X {
        synchronized (a) {
            if (failure != null && cls.isInstance(failure)) {
                throw cls.cast(failure);
            }
            return i();
        }
    }

    @Override
    public boolean k() {
        synchronized (a) {
            return canceled;
        }
    }

    @Override
    public boolean m() {
        synchronized (a) {
            return complete && !canceled && failure == null;
        }
    }

    @Override
    public i_2<T> d(Executor executor, f_2<? super T> listener) {
        b.c(new p_2(executor, listener));
        t();
        return this;
    }

    @Override
    public i_2<T> c(Executor executor, e_2 listener) {
        b.c(new p_2(executor, listener));
        t();
        return this;
    }

    /** Completes the task with a result. */
    public void q(T value) {
        synchronized (a) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.b(this);
    }

    /** Completes the task with a failure. */
    public void p(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (a) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = e;
        }
        b.b(this);
    }

    /** Cancels the task unless it is already complete; true if it was canceled now. */
    public boolean r() {
        synchronized (a) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        b.b(this);
        return true;
    }

    /** Hands a completed task to the listeners still waiting. */
    public void t() {
        synchronized (a) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }
}
