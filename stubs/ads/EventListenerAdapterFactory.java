// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class EventListenerAdapterFactory extends WiredFactory {
    public EventListenerAdapterFactory(Object a, int kind) {
        super(kind, a);
    }
}
