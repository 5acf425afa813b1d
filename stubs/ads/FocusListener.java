// Stand-in for the ad web view focus listener (no members are used), under the name the code uses.
package ads;

public interface FocusListener {
}
