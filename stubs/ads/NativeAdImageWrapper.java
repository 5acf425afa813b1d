// Stand-in for the ad SDK's native ad image.
package ads;

public final class NativeAdImageWrapper {
    public final NativeAdImage image;

    public NativeAdImageWrapper(NativeAdImage image) {
        this.image = image;
    }
}
