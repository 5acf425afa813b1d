// Stand-in for the ad SDK's event logger.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public final List<Map<String, String>> sent = new ArrayList<>();

    public EventBuilder newEvent() {
        return new EventBuilder(this);
    }
}
