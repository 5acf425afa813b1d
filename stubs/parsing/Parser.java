// Stand-in for the ad SDK's response parser, under the name the code uses.
package parsing;

public final class Parser {

    public Parser(int kind) {
    }
}
