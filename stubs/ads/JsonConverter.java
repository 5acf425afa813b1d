// Stand-in for the ad SDK's JSON writer interface.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Object target) throws JSONException;
}
