// Stand-in for androidx.webkit's WebViewProviderAdapter (the compat calls on one WebView), under the name the code uses.
package webkitsupport;

public class WebViewAdapter {
    public final WebViewGlue.Provider delegate;

    public WebViewAdapter(WebViewGlue.Provider delegate) {
        this.delegate = delegate;
    }
}
