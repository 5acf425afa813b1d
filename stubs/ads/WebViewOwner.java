// Stand-in for the ad SDK's owner of a web view (the one the destroy task takes).
package ads;

import android.webkit.WebView;

public class WebViewOwner {
    public WebView webView;

    public WebViewOwner(WebView webView) {
        this.webView = webView;
    }
}
