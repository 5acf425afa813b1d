// Stand-in for the ad web view state; it is only passed around here.
package ads;

public class ViewState {
}
