// Stand-in for the ad SDK's recorded ad request and response, under the name the code uses.
package ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class rp0 {
    public Response a;
    public JSONObject b;
    public Request c;

    public static class Request {
        public String b;
        public String c;
        public String f;
        public JSONObject h;
    }

    public static class Response {
        public int a;
        public Map<String, List<String>> b;
        public String c;
        public long d;
    }
}
