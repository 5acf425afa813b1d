// Stand-in for the ad size of an ad web view; it is only passed around here.
package ads;

public class AdSizeSpec {
}
