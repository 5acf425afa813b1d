// Stand-in for the ad SDK's JS function call.
package com.google.android.gms.internal.ads;


public final class FunctionCall {

    public FunctionCall(Object engine, String function, Parser requestParser, Parser responseParser) {
    }
}
