// Stand-in for the ad web view bridge registry owner, under the name the code uses.
package ads;

public interface ViewAttachment {
    BridgeRegistry getBridgeRegistry();
    void setBridgeRegistry(BridgeRegistry registry);
}
