// Stand-in for the ad SDK's recorded ad request and response.
package ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdRequestRecord {
    public Response response;
    public JSONObject signals;
    public Request request;

    public static class Request {
        public String baseUrl;
        public String postBody;
        public String url;
        public JSONObject flags;
    }

    public static class Response {
        public int responseCode;
        public Map<String, List<String>> headers;
        public String body;
        public long latency;
    }
}
