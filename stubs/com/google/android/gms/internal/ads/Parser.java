// Stand-in for the ad SDK's response parser.
package com.google.android.gms.internal.ads;

public final class Parser {

    public Parser(int kind) {
    }
}
