// Stand-in for the ad SDK's JS function call, under the name the code uses.
package core;

import parsing.Parser;

public final class FunctionCall {

    public FunctionCall(Object engine, String function, Parser requestParser, Parser responseParser) {
    }
}
