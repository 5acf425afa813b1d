// Stand-in for the ads-internal ad web view (script evaluation only).
package com.google.android.gms.internal.ads;

public interface AdWebView {

    /** Evaluates the script in the page. */
    void evaluate(String script);
}
