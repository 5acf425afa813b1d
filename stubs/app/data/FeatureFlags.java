// Stand-in for the measurement SDK's flag registry, under the name the code uses.
package app.data;

public final class FeatureFlags {

    /** The process's flag values. */
    public static final FlagState state = new FlagState();
}
