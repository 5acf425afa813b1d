// Stand-in for the shrinker's outlined string-concatenation helper, under the name the code uses.
package e;

public final class e_2 {
    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
