// Stand-in for the ad SDK's native ad image interface.
package ads;

public interface NativeAdImage {
}
