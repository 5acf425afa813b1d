// Stand-in for the ad SDK's request configuration.
package ads;

public class RequestConfig {
}
