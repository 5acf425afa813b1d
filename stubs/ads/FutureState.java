// Stand-in for the ad SDK's future state listener (no methods are used).
package ads;

public interface FutureState {
}
