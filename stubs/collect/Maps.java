// Stand-in for a map-copy helper of the SDK, under the name the code uses.
package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Maps {

    /** An unmodifiable copy. */
    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
