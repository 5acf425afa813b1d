// Stand-in for Play services' task listener queue (play-services-tasks): registrations waiting for a task to
// complete.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class TaskListenerQueue<T> {

    private final ArrayDeque<TaskListenerRegistration> waiting = new ArrayDeque<>();

    public void add(TaskListenerRegistration registration) {
        synchronized (waiting) {
            waiting.add(registration);
        }
    }

    /** Runs every waiting registration once for the completed task. */
    public void flush(Task<T> task) {
        while (true) {
            TaskListenerRegistration next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.deliver(task);
        }
    }
}
