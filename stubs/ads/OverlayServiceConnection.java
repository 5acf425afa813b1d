// Stand-in for the service connection of the overlay service client (Play Core style); it only points at its client.
package ads;

public class OverlayServiceConnection {
    public final OverlayServiceClient client;

    public OverlayServiceConnection(OverlayServiceClient client) {
        this.client = client;
    }
}
