// Stand-in for the measurement SDK's app metadata, under the name the code uses.
package l6;

public class g6_2 {

    public g6_2(boolean forced) {
    }
}
