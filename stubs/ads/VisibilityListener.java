// Stand-in for the ad web view visibility listener (no members are used).
package ads;

public interface VisibilityListener {
}
