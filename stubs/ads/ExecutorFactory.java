// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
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
