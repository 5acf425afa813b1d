// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class SystemFactory extends WiredFactory {
    public SystemFactory(Object a) {
        super(0, a);
    }
}
