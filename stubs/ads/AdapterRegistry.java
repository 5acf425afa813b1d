// Stand-in for the ad SDK's adapter registry.
package ads;

import java.util.HashMap;
import java.util.Map;

public class AdapterRegistry {
    public final Map<String, AdapterEntry> entries = new HashMap<>();

    public AdapterEntry find(String name) {
        return entries.get(name);
    }
}
