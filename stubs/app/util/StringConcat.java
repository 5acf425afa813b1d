// Stand-in for the shrinker's outlined string-concatenation helper: a prefix and an int joined.
package app.util;

public final class StringConcat {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
