// Stand-in for the ad SDK's evaluateJavascript support probe result (null until probed).
package com.google.android.gms.internal.ads;

public final class EvaluateJavascriptSupport {
    public static Boolean supported;
}
