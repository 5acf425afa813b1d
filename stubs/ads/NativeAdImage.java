// Stand-in for the ad SDK's native ad image interface, under the name the code uses.
package ads;

public interface NativeAdImage {
}
