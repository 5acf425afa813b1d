// Stand-in for the ad SDK's response converter.
package ads;

public final class Converter {

    public Converter(int kind) {
    }
}
