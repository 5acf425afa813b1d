// Stand-in for androidx.webkit's WebViewProviderAdapter (the compat calls on one WebView).
package androidx.webkit.internal;

public class WebViewProviderAdapter {
    public final WebViewProviderFactory.Provider mImpl;

    public WebViewProviderAdapter(WebViewProviderFactory.Provider delegate) {
        this.mImpl = delegate;
    }
}
