// Stand-in for the ad SDK's future state listener, under the name the code uses.
package ads;

public interface FutureState {
}
