// Stand-in for the ad web view JavaScript bridge registry (only passed around here), under the name the code uses.
package ads;

public class BridgeRegistry {
}
