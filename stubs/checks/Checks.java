// Stand-in for ExoPlayer-style Assertions (checkArgument/checkState), under the name the code uses.
package checks;

public final class Checks {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
