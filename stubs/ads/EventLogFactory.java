// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class EventLogFactory extends WiredFactory {
    public EventLogFactory() {
        super(0);
    }
}
