// Stand-in for the ad web view focus listener (no members are used).
package ads;

public interface FocusListener {
}
