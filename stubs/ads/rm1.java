// Stand-in for the ad SDK's release callback, under the name the code uses.
package ads;

public interface rm1 {
    void i(Object target);
}
