// Stand-in for the ad SDK's web view script helper, under the name the code uses.
package ads;

import android.webkit.WebView;

public final class y71 {
    public static void b(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
