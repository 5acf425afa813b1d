/*
 * Robolectric test of WebViewCompat. Muting through setAudioMuted reaches only the WebView it is
 * given and reads back through wrapWebView, which builds a new wrapper on each call. The test also
 * checks that no WebView package info is found under Robolectric.
 */
package webview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewCompatTest {

    @Test
    public void mutesOneWebViewThroughFreshAdapters() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebView other = new WebView(RuntimeEnvironment.getApplication());

        WebViewCompat.setAudioMuted(webView, true);

        // Two calls give distinct wrappers, so the checks below show the mute state outlives any
        // single wrapper.
        assertNotSame(WebViewCompat.wrapWebView(webView), WebViewCompat.wrapWebView(webView));
        assertTrue(WebViewCompat.wrapWebView(webView).mImpl.isAudioMuted());
        assertFalse(WebViewCompat.wrapWebView(other).mImpl.isAudioMuted());
        WebViewCompat.setAudioMuted(webView, false);
        assertFalse(WebViewCompat.wrapWebView(webView).mImpl.isAudioMuted());

        // Reached through the hidden factory; no WebView package is loaded under Robolectric.
        assertNull(WebViewCompat.getWebViewPackageInfo());
    }
}
