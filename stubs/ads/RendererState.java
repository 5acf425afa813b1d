// Stand-in for the ad SDK's renderer state, under the name the code uses.
package ads;

public class RendererState {
}
