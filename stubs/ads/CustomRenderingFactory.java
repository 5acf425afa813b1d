// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class CustomRenderingFactory extends WiredFactory {
    public CustomRenderingFactory(Object a) {
        super(0, a);
    }
}
