// Stand-in for the Dagger-style map-of-providers provider.
package ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProvider implements DependencyProvider {
    public final Map<Object, Object> providers;

    public MapProvider(LinkedHashMap providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap<>(providers));
    }

    @Override
    public Map<Object, Object> get() {
        return providers;
    }
}
