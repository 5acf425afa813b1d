// Stand-in for Play services' LifecycleFragment (play-services-basement), under the name the code uses.
package d5;

import java.util.HashMap;
import java.util.Map;

public class e_2 {

    private final Map<String, Object> callbacks = new HashMap<>();

    /** The callback registered under key, or null. */
    public <T> T e(String key, Class<T> type) {
        return type.cast(callbacks.get(key));
    }

    public void a(String key, Object callback) {
        callbacks.put(key, callback);
    }
}
