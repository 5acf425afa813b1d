// Stand-in for the ad SDK's remote flags.
package ads;

public final class SdkFlags {
    public static ValueSource LITE_SDK_VERSION = () -> 0L;
    public static ValueSource LITE_SDK_VERSION_ENABLED = () -> false;
    public static ValueSource ADAPTER_CREATOR_ENABLED = () -> false;
}
