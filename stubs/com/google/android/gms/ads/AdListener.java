// Stand-in for Google Mobile Ads' AdListener (no callbacks are used).
package com.google.android.gms.ads;

public abstract class AdListener {
}
