// Stand-in for the ad overlay's click listener, under the name the code uses.
package g4;

public interface a_2 {
    void D();
}
