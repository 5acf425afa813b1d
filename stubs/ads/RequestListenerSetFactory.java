// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class RequestListenerSetFactory extends WiredFactory {
    public RequestListenerSetFactory(Object a) {
        super(0, a);
    }
}
