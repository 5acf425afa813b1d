// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class SchedulerThreadFactory extends WiredFactory {
    public static final SchedulerThreadFactory INSTANCE = new SchedulerThreadFactory();

    private SchedulerThreadFactory() {
        super(0);
    }

    // Makes the daemon threads of the scheduled executor.
    @Override
    public Object get() {
        return (java.util.concurrent.ThreadFactory) task -> {
            Thread thread = new Thread(task, "ads-scheduler");
            thread.setDaemon(true);
            return thread;
        };
    }
}
