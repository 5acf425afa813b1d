// Stand-in for the ad SDK's response converter, under the name the code uses.
package ads;

public final class Converter {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }
}
