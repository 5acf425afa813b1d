// Stand-in for the ad SDK's SDK constants, under the name the code uses.
package ads;

public final class SdkConstants {
    public static final parsing.Parser PARSER = new parsing.Parser(0);
}
