/*
 * Runs HttpGetRequest against a real HTTPS server on localhost. A self-signed certificate is made
 * with the JDK keytool and loaded as both key and trust store, so only that certificate is
 * trusted. The server echoes the raw query, one request header and a non-ASCII character. The test
 * checks query building, header sending, UTF-8 body decoding and the exception for a missing path.
 * The process-wide default socket factory is swapped in for the test and restored in finally, with
 * the server stopped there too.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {

    /** A TLS context whose key and only trusted certificate is a fresh self-signed one for localhost. */
    private static SSLContext selfSignedContext() throws Exception {
        File dir = Files.createTempDirectory("tls").toFile();
        File store = new File(dir, "ks.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        // Reading keytool's merged output to the end keeps the process from blocking on a full
        // pipe before waitFor.
        keytool.getInputStream().readAllBytes();
        // An exit code of 0 means the key store was written.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        // The store is already loaded into memory, so the temp file and directory are no longer
        // needed.
        store.delete();
        dir.delete();
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, "secret".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Building trust from the same store makes the server's own certificate the only one
        // trusted.
        tm.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return context;
    }

    @Test
    public void fetchesFromLocalHttpsServer() throws Exception {
        SSLContext tls = selfSignedContext();
        // Port 0 lets the system pick a free port, which is read back below.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/settings", exchange -> {
            // The body joins the raw query, the X-Key header and a two-byte UTF-8 character, so
            // one string checks all three.
            byte[] body = (exchange.getRequestURI().getRawQuery() + "|" + exchange.getRequestHeaders().getFirst("X-Key") + "|é")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        // HttpsURLConnection uses the default factory, so without this swap the self-signed
        // certificate would fail the handshake.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            String base = "https://localhost:" + server.getAddress().getPort();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("q", "a b&c");
            // A null value is given to check that its parameter is still sent, with an empty
            // value.
            params.put("empty", null);
            HttpGetRequest request = new HttpGetRequest(base + "/settings?v=1", params);
            request.headers.put("X-Key", "k1");

            HttpResponse response = request.execute();

            assertEquals(200, response.code);
            // The query already in the URL stays first, params are appended in insertion order, a
            // space becomes "+", "&" becomes "%26" and null becomes empty.
            assertEquals("v=1&q=a+b%26c&empty=|k1|é", response.body);
            // The server has no context for this path, and execute is expected to throw
            // IOException.
            assertThrows(IOException.class, () -> new HttpGetRequest(base + "/missing", Map.of("a", "1")).execute());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            server.stop(0);
        }
    }
}
