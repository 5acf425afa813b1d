// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class QueueManagerFactory extends WiredFactory {
    public QueueManagerFactory(Object a, Object b) {
        super(0, a, b);
    }
}
