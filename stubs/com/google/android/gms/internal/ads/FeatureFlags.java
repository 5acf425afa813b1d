// Stand-in for the ads-internal flag list.
package com.google.android.gms.internal.ads;

public final class FeatureFlags {

    public static final FeatureFlag PAIR_BUNDLE_ENABLED = new FeatureFlag("gads:pair_bundle:enabled", Boolean.FALSE);
}
