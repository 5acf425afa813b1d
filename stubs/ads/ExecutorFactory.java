// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out
// an executor that runs each task at once on the calling thread. One shared instance.
package ads;

public final class ExecutorFactory extends WiredFactory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
        super(0);
    }

    // Runs each task at once on the calling thread.
    @Override
    public Object get() {
        return (java.util.concurrent.Executor) Runnable::run;
    }
}
