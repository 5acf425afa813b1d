// Stand-in for the ad SDK's serial task runner.
package ads;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialRunner {
    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    // Runs the queued tasks in order until the queue is empty.
    public void runQueued() {
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
        }
    }
}
