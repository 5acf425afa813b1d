// Stand-in for Play services' evaluateJavascript support probe, under the name the code uses.
package c6;

public final class h0_2 {
    public static Boolean a;
}
