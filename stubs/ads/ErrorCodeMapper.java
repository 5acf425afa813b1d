// Stand-in for the ad SDK's error-message to code mapper.
package ads;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeMapper {
    public final Map<String, String> codes = new HashMap<>();

    public String map(String message) {
        return codes.get(message);
    }
}
