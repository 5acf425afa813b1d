// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class WorkerFactory extends WiredFactory {
    public static final WorkerFactory INSTANCE = new WorkerFactory();

    private WorkerFactory() {
        super(0);
    }
}
