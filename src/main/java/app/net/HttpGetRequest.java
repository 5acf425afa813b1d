/*
 * Performs one HTTPS GET and returns its status code and body as a Crashlytics HttpResponse.
 * execute joins url with queryParams through buildUrl, logs the URL only when verbose logging is
 * on for the FirebaseCrashlytics tag, opens a connection with 10-second timeouts, adds the headers
 * map as request properties, and reads the whole body as UTF-8. The stream and the connection are
 * released in finally, whether the call returns or throws. headers starts empty and the field is
 * final, so callers add entries to that map before calling execute.
 */
package app.net;

import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;

    public final String buildUrl(String url, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // The first pair is written before the loop so that only the later pairs get a leading
        // "&".
        Map.Entry<String, String> param = it.next();
        sb.append(param.getKey());
        sb.append("=");
        sb.append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
        while (it.hasNext()) {
            param = it.next();
            sb.append("&");
            sb.append(param.getKey());
            sb.append("=");
            sb.append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        String urlParams = sb.toString();
        if (urlParams.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            // A url that already ends in "&" gets no second separator: "h?x=1&" plus "a=b" gives
            // "h?x=1&a=b".
            return !url.endsWith("&") ? url + "&" + urlParams : url + urlParams;
        } else {
            return url + "?" + urlParams;
        }
    }

    public HttpResponse execute() throws IOException {
        InputStream response = null;
        HttpsURLConnection urlconn = null;

        try {
            String urlRequest = this.buildUrl(url, queryParams);
            String logMessage = "GET Request URL: " + urlRequest;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }

            URL url_ = new URL(urlRequest);

            // The url must use https, because a connection for any other scheme fails this cast
            // with ClassCastException, and the finally block still runs.
            urlconn = (HttpsURLConnection) url_.openConnection();
            urlconn.setReadTimeout(10000);
            urlconn.setConnectTimeout(10000);
            urlconn.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                urlconn.addRequestProperty(header.getKey(), header.getValue());
            }

            urlconn.connect();

            int code = urlconn.getResponseCode();
            // For error status codes getInputStream throws, so those responses surface as
            // IOException instead of an HttpResponse.
            response = urlconn.getInputStream();

            String responseString = null;
            if (response != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(response, "UTF-8"));

                // The body is read in chunks of up to 8192 characters until read returns -1, so it
                // is kept whole in memory.
                char[] buffer = new char[8192];
                int charRead = 0;
                StringBuilder sb = new StringBuilder();
                while ((charRead = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, charRead);
                }
                responseString = sb.toString();
            }
            return new HttpResponse(code, responseString);

        } finally {
            if (response != null) {
                response.close();
            }
            if (urlconn != null) {
                urlconn.disconnect();
            }
        }
    }

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

}
