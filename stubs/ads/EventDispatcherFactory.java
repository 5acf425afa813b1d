// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class EventDispatcherFactory extends WiredFactory {
    public EventDispatcherFactory(Object a, Object b) {
        super(0, a, b);
    }

    @Override
    public Object get() {
        return new ListenerRegistry(this, inputs());
    }
}
