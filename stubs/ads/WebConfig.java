// Stand-in for the ad web view configuration (only passed around here), under the name the code uses.
package ads;

public class WebConfig {
}
