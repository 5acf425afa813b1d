// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class IndexJobFactory extends WiredFactory {
    public static final IndexJobFactory INSTANCE = new IndexJobFactory();

    private IndexJobFactory() {
        super(0);
    }
}
