// Stand-in for the ad web view content tracker (only passed around here), under the name the code uses.
package ads;

public class ContentTracker {
}
