// Stand-in for the ad overlay's opened callback, under the name the code uses.
package ads;

public interface qe0 {
    void s0();
}
