// Stand-in for the ad SDK's configuration of an ad web view client; it carries nothing.
package com.google.android.gms.ads.internal.client;

public class WebViewClientConfig {
}
