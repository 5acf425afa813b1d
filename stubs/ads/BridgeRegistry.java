// Stand-in for the ad web view JavaScript bridge registry; it is only passed around here.
package ads;

public class BridgeRegistry {
}
