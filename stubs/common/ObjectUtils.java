// Stand-in for Play services' Objects.equal helper, under the name the code uses.
package common;

import java.util.Objects;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
