// Stand-in for the ad SDK's web view owner, under the name the code uses.
package ads;

import android.webkit.WebView;

public class f81 {
    public WebView e;

    public f81(WebView webView) {
        e = webView;
    }
}
