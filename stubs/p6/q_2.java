// Stand-in for Play services' task listener queue (play-services-tasks), under a name of this project.
package p6;

import java.util.ArrayDeque;

public final class q_2<T> {

    private final ArrayDeque<p_2> waiting = new ArrayDeque<>();

    public void c(p_2 registration) {
        synchronized (waiting) {
            waiting.add(registration);
        }
    }

    /** Runs every waiting registration once for the completed task. */
    public void b(i_2<T> task) {
        while (true) {
            p_2 next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.a(task);
        }
    }
}
