// Stand-in for the ad size of an ad web view (only passed around here), under the name the code uses.
package ads;

public class AdSizeSpec {
}
