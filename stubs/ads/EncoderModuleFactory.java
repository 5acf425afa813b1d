// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package ads;

public final class EncoderModuleFactory extends WiredFactory {
    public EncoderModuleFactory(Object a) {
        super(0, a);
    }
}
