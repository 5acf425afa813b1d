// Stand-in for the ad SDK's argument checks, under the name the code uses.
package base;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
