// Stand-in for the ad SDK's web view script helper: evaluates a script in the web view.
package ads;

import android.webkit.WebView;

public final class WebViewScripts {
    public static void evaluate(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
