// Stand-in for Google Mobile Ads' AdRequest, under the name the code uses.
package z3;

public class d_2 {

    public d_2(a_2 builder) {
    }

    /** AdRequest builder. */
    public static class a_2 {
    }
}
