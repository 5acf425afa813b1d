// Stand-in for a Tink parameters variant constant, under the name the code uses.
package ads;

public final class uj1 {
    public static final uj1 b = new uj1();
}
