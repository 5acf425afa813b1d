// Stand-in for the ad SDK's JSON writer interface, under the name the code uses.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface uq {
    JSONObject toJson(Object target) throws JSONException;
}
