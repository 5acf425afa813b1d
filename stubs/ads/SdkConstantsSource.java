// Stand-in for the ad SDK's SDK constants source, under the name the code uses.
package ads;

public interface SdkConstantsSource {
}
