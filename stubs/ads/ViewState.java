// Stand-in for the ad web view state (only passed around here), under the name the code uses.
package ads;

public class ViewState {
}
