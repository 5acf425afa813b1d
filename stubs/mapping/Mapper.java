// Stand-in for the ad SDK's response converter, under the name the code uses.
package mapping;

public final class Mapper {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }
}
