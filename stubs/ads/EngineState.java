// Stand-in for the ad SDK's engine state.
package ads;

public class EngineState {
}
