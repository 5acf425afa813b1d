// Stand-in for Google Mobile Ads' AdRequest and its Builder; it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** AdRequest builder. */
    public static class Builder {
    }
}
