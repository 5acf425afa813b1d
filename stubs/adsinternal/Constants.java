// Stand-in for an ad SDK constant holder, under the name the code uses.
package adsinternal;

public final class Constants {
    public static final int value = 0;
}
