// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class ListenerSetFactory extends WiredFactory {
    public ListenerSetFactory(Object a) {
        super(0, a);
    }
}
