// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class WorkerFactory extends WiredFactory {
    public static final WorkerFactory INSTANCE = new WorkerFactory();

    private WorkerFactory() {
        super(0);
    }
}
