// Stand-in for the ad SDK's engine state, under the name the code uses.
package ads;

public class EngineState {
}
