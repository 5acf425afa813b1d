// Stand-in for the ad SDK's renderer state.
package ads;

public class RendererState {
}
