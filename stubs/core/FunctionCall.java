// Stand-in for the ad SDK's JS function call, under the name the code uses.
package core;

import parsing.Parser;

public final class FunctionCall {
    public final Object engine;
    public final String function;
    public final Parser requestParser, responseParser;

    public FunctionCall(Object engine, String function, Parser requestParser, Parser responseParser) {
        this.engine = engine;
        this.function = function;
        this.requestParser = requestParser;
        this.responseParser = responseParser;
    }
}
