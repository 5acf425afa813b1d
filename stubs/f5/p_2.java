// Stand-in for Play services' Preconditions (play-services-basement), under the name the code uses.
package f5;

public final class p_2 {

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String e(String value) {
        if (android.text.TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
