// Stand-in for the ad SDK's listener set parent.
package ads;

public interface ListenerParent {
}
