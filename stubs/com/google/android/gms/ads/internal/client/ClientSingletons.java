// Stand-in for the ad SDK's client singletons; only the client utilities (headers to JSON) are used.
package com.google.android.gms.ads.internal.client;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final Json json = new Json();

    public static class Json {
        public JSONObject headersToJson(Map<String, List<String>> headers) throws JSONException {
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
