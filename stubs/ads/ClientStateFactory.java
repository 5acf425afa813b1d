// Stand-in for a provider of the ad pipeline's dependency graph, under the name the code uses.
package ads;

public final class ClientStateFactory extends WiredFactory {
    public static final ClientStateFactory INSTANCE = new ClientStateFactory();

    private ClientStateFactory() {
        super(0);
    }
}
