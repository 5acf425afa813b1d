// Stand-in for a provider of the media engine's dependency graph, under the name the code uses.
package inputs;

import ads.WiredFactory;

public final class InputFactory extends WiredFactory {
    public InputFactory(Object a) {
        super(0, a);
    }
}
