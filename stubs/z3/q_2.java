// Stand-in for the ad SDK's video controller, under the name the code uses.
package z3;

public class q_2 {
    // Video lifecycle callbacks.
    public interface a_2 {
        void c();
    }
}
