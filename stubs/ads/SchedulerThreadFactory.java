// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out
// the thread factory (daemon threads) of the scheduled executor. One shared instance.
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
