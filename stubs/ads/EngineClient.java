// Stand-in for the ad SDK's JS engine client, under the name the code uses.
package ads;

public final class EngineClient {
    // No JS engine runs here.
    public Object engine;
}
