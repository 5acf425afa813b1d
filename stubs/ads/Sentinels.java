// Stand-in for the ad SDK's sentinel values.
package ads;

public final class Sentinels {
    public static final Object EMPTY = new Object();
}
