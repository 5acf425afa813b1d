// Stand-in for the ad SDK's event builder.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder {
    public final EventLogger logger;
    public final Map<String, String> params = new LinkedHashMap<>();

    public EventBuilder(EventLogger logger) {
        this.logger = logger;
    }

    public void setRendererState(RendererState state) {
    }

    public void setAdapterSettings(AdapterSettings settings) {
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void send() {
        logger.sent.add(params);
    }
}
