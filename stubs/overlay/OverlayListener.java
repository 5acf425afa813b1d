// Stand-in for the ad overlay listener (no members are used), under the name the code uses.
package overlay;

public interface OverlayListener {
}
