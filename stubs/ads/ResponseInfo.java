// Stand-in for the ad SDK's response info.
package ads;

public class ResponseInfo {
}
