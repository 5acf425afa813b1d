// Stand-in for the ad SDK's consumer interface, under the name the code uses.
package ads;

public interface hh1 {
    void accept(Object target);
}
