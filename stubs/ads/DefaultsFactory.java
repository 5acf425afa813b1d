// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class DefaultsFactory extends WiredFactory {
    public DefaultsFactory(int kind) {
        super(kind);
    }
}
