// Stand-in for the ad SDK's response info, under the name the code uses.
package ads;

public class ResponseInfo {
}
