// Stand-in for the ad SDK's JS engine client.
package ads;

public final class EngineClient {
    // No JS engine runs here.
    public Object engine;
}
