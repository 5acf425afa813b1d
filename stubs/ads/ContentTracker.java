// Stand-in for the ad web view content tracker; it is only passed around here.
package ads;

public class ContentTracker {
}
