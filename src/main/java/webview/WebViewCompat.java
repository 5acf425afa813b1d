/*
 * Static helpers around an Android WebView: wrapping it in an androidx provider adapter, muting
 * its audio when that feature is supported, and reading the loaded WebView package by reflection.
 * setAudioMuted goes through wrapWebView, which builds a new adapter from the shared factory on
 * each call.
 */
package webview;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import androidx.webkit.internal.WebViewProviderAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewProviderFactory;

public class WebViewCompat {


    public static final int DEFAULT_ID = 0;

    static {
        // Parsed when the class loads; the results are not kept.
        Uri.parse("*");
        Uri.parse("");
    }

    public interface Callback {}

   public static WebViewProviderAdapter wrapWebView(WebView webView) {
        return new WebViewProviderAdapter(
                WebViewProviderFactory.Holder.FACTORY.createWebView(webView));
    }


    public static void setAudioMuted(WebView webView, boolean muted) {
        if (!WebViewFeatureInternal.MUTE_AUDIO.isSupported()) {
            // Throws rather than calling the provider when the feature check fails, so callers
            // check support first or handle the thrown exception.
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        wrapWebView(webView).mImpl.setAudioMuted(muted);
    }

    // Reads the loaded WebView package through the hidden WebViewFactory class.
    @SuppressLint("PrivateApi")
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
       // Invokes the static getLoadedPackageInfo with a null receiver; any reflection failure
       // surfaces as one of the declared checked exceptions.
       return (PackageInfo)Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo")
                .invoke(null);
    }

}
