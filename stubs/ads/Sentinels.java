// Stand-in for the ad SDK's sentinel values, under the name the code uses.
package ads;

public final class Sentinels {
    public static final Object EMPTY = new Object();
}
