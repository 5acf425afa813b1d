// Stand-in for the ad web view visibility listener (no members are used), under the name the code uses.
package ads;

public interface VisibilityListener {
}
