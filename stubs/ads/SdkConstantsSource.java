// Stand-in for the ad SDK's SDK constants source.
package ads;

public interface SdkConstantsSource {
}
