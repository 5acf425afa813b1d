// Stand-in for the ad SDK's native ad image, under the name the code uses.
package ads;

public final class NativeAdImageWrapper {
    public final NativeAdImage image;

    public NativeAdImageWrapper(NativeAdImage image) {
        this.image = image;
    }
}
