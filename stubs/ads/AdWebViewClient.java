// Stand-in for the ad SDK's ad web view client; only applying a client configuration is used.
package ads;

import com.google.android.gms.ads.internal.client.WebViewClientConfig;

public interface AdWebViewClient {
    void applyConfig(WebViewClientConfig config);
}
