// Stand-in for Play Core's overlay service stub, under the name the code uses.
package ads;

public final class gb1 {
    public static final int t = 0;
}
