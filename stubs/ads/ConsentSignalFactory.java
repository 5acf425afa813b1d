// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class ConsentSignalFactory extends WiredFactory {
    public ConsentSignalFactory(Object a, Object b) {
        super(0, a, b);
    }
}
