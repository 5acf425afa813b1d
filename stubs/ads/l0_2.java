// Stand-in for an ad SDK supplier interface (builds a value on request), under the name the code uses.
package ads;

public interface l0_2 {
    Object create();
}
