// Stand-in for the ad SDK's loader parameters, under the name the code uses.
package ads;

public class LoaderParams {
}
