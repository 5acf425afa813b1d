// Stand-in for the ads-internal flag list, under the name the code uses.
package adsinternal;

public final class FlagKeys {

    public static final Flag PAIR_BUNDLE_ENABLED = new Flag("gads:pair_bundle:enabled", Boolean.FALSE);
}
