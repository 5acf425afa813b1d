// Stand-in for the ad web view bridge registry owner.
package ads;

public interface ViewAttachment {
    BridgeRegistry getBridgeRegistry();
    void setBridgeRegistry(BridgeRegistry registry);
}
