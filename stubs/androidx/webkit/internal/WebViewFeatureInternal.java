// Stand-in for androidx.webkit's WebViewFeatureInternal checks; only audio muting is listed, and it is supported.
package androidx.webkit.internal;

public enum WebViewFeatureInternal {
    MUTE_AUDIO(true);

    private final boolean supported;

    WebViewFeatureInternal(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }

    public static UnsupportedOperationException getUnsupportedOperationException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
