// Stand-in for the ad SDK's listener set parent, under the name the code uses.
package ads;

public interface ListenerParent {
}
