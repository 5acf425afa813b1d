// Stand-in for androidx.webkit's WebViewProviderFactory with the glue's lazy holder of it; it keeps each WebView's
// compat state itself.
package androidx.webkit.internal;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

public final class WebViewProviderFactory {
    private static final Map<WebView, Boolean> MUTED = new WeakHashMap<>();

    public Provider createWebView(WebView webView) {
        return new Provider(webView);
    }

    // The provider side of one WebView.
    public static final class Provider {
        private final WebView webView;

        Provider(WebView webView) {
            this.webView = webView;
        }

        public void setAudioMuted(boolean muted) {
            synchronized (MUTED) {
                MUTED.put(webView, muted);
            }
        }

        public boolean isAudioMuted() {
            synchronized (MUTED) {
                return Boolean.TRUE.equals(MUTED.get(webView));
            }
        }
    }

    public static final class Holder {
        public static final WebViewProviderFactory FACTORY = new WebViewProviderFactory();
    }
}
