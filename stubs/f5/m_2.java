// Stand-in for Play services' Objects helper (play-services-basement), under the name the code uses.
package f5;

import java.util.Objects;

public final class m_2 {

    private m_2() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
