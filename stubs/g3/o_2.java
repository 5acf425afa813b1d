// Stand-in for LibGDX's Scaling (how an image fits its actor), under the name the game uses: d = stretch,
// e = fit. Nothing is drawn, so an image's scaling changes nothing.
package g3;

public class o_2 {
    public static final o_2 d = new o_2(), e = new o_2(), stretch = d;
}
