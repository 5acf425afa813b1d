// Stand-in for the ad SDK's request configuration, under the name the code uses.
package ads;

public class RequestConfig {
}
