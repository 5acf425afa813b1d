// Stand-in for the ad web view configuration; it is only passed around here.
package ads;

public class WebConfig {
}
