// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class LinkedFactory extends WiredFactory {
    public LinkedFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
