// Stand-in for the ad SDK's response converter, under the name the code uses.
package mapping;

public final class Mapper {

    public Mapper(int kind) {
    }
}
