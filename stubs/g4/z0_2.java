// Stand-in for an ad SDK listener, under the name the code uses.
package g4;

public interface z0_2 {
    void d();
}
