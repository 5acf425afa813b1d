// Stand-in for androidx.webkit's WebViewFeature checks, under the name the code uses.
package webkitsupport;

public enum WebViewFeatures {
    AUDIO_MUTE(true);

    private final boolean supported;

    WebViewFeatures(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
