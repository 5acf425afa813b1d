// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package handlers;

import ads.WiredFactory;

public final class CommandHandlerFactory extends WiredFactory {
    public CommandHandlerFactory(Object a, int kind) {
        super(kind, a);
    }
}
