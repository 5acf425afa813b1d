// Stand-in for the ad SDK's response converter, under the name the code uses.
package ads;

public final class Converter {

    public Converter(int kind) {
    }
}
