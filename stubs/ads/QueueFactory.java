// Stand-in for a Dagger-style factory of the ad SDK's media engine dependency graph (AppComponent): get() hands out a
// WiredValue of its resolved sources. One shared instance.
package ads;

public final class QueueFactory extends WiredFactory {
    public static final QueueFactory INSTANCE = new QueueFactory();

    private QueueFactory() {
        super(0);
    }

    public QueueFactory(Object a) {
        super(0, a);
    }
}
