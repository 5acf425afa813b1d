// Stand-in for the ad SDK's client utilities (headers to JSON), under the name the code uses.
package g4;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class o_2 {
    public static final o_2 f = new o_2();
    public final Json a = new Json();

    public static class Json {
        public JSONObject j(Map<String, List<String>> headers) throws JSONException {
            JSONObject result = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    if (header.getKey() != null) {
                        result.put(header.getKey(), new JSONArray(header.getValue()));
                    }
                }
            }
            return result;
        }
    }
}
