// Stand-in for the ad SDK's JS engine client, under the name the code uses.
package ads;

public final class EngineClient {
    public final Object engine;

    public EngineClient(Object engine) {
        this.engine = engine;
    }
}
