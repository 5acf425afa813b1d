// Stand-in for the ad SDK's loader that prepares an ad web view: it holds the client configuration applied to the web
// view's client.
package ads;

import com.google.android.gms.ads.internal.client.WebViewClientConfig;

public class AdWebViewLoader {
    public final Settings settings = new Settings();

    public static final class Settings {
        public WebViewClientConfig clientConfig;
    }
}
