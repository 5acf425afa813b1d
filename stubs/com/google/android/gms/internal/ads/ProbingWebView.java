// Stand-in for the ad SDK's web view that probes evaluateJavascript before running scripts (a plain WebView here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public class ProbingWebView extends WebView {
    public ProbingWebView(Context context) {
        super(context);
    }
}
