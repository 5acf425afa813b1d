// Stand-in for the ad SDK's loader parameters.
package ads;

public class LoaderParams {
}
