package com.hikvision.zhyjsdk.asynchttp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hikvision.zhyjsdk.ZHYJConfig;
import com.hikvision.zhyjsdk.ZHYJSDK;
import com.hikvision.zhyjsdk.utils.SharePrefsUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import cz.msebera.android.httpclient.Header;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Talks to an HTTPS server on 127.0.0.1 that uses the stand-in platform's key store in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AsyncHttpExecuteTest {

    /**
     * One password opens every server key store here, both to load the store and to recover the
     * key inside it.
     */
    private static final String SERVER_PASS = "<KEYSTORE_PASSWORD>";

    /**
     * Receives three entries per request: method with path, the body text, then the Authorization
     * header; it is filled on the server's thread, hence the synchronized block.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Stays empty until the client calls back; awaitResult treats any content as the done signal.
     */
    private final StringBuilder result = new StringBuilder();
    private HttpsServer server;

    /**
     * Success records the body behind a "success:" prefix, while failure records only the word, so
     * status codes and causes are never compared.
     */
    private final TextHttpResponseHandler handler = new TextHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            result.append("success:").append(responseString);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            result.append("failure");
        }
    };

    private void startServer(String keyStorePath) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            store.load(in, SERVER_PASS.toCharArray());
        }
        // Only key managers are given, so the server presents its certificate; the null trust
        // managers and random source leave the SSLContext on its defaults.
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, SERVER_PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which setServerPort reads back below; a backlog
        // of 0 takes the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Reads the whole request body before replying, then answers every path with status 200
        // and the fixed JSON {"code":0}.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (seen) {
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                seen.add(new String(body, StandardCharsets.UTF_8));
                // A missing header becomes the text "null" here rather than a null entry.
                seen.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            }
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // Runs after start so the chosen port is known; the address getters read IP and port from
        // preferences when they are called.
        ZHYJSDK.getInstance().init(RuntimeEnvironment.getApplication());
        SharePrefsUtils.setServerIp("127.0.0.1");
        SharePrefsUtils.setServerPort(String.valueOf(server.getAddress().getPort()));
    }

    private void awaitResult() throws InterruptedException {
        // Callbacks are expected on the main looper, which only runs when idled here, while the
        // sleep gives network threads time. After 30 s it gives up, and the asserts then fail on
        // an empty result.
        long deadline = System.currentTimeMillis() + 30_000;
        while (result.length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        if (server != null) {
            // Stops at once without waiting for open exchanges, so the next test starts with a
            // fresh server.
            server.stop(0);
        }
    }

    @Test
    public void postReachesThePlatform() throws Exception {
        startServer("stubs/platform-server.p12");
        RequestParams params = new RequestParams();
        params.put("pageSize", "10");
        params.put("startIndex", "0");
        new AsyncHttpExecute(true).execute(ZHYJConfig.getInstance().getVisitorListAddress(), params, handler);
        awaitResult();
        assertEquals("success:{\"code\":0}", result.toString());
        assertEquals("POST /msp/mobile/getVisitorList", seen.get(0));
        // The POST body is checked with contains because the order of form parameters is not
        // fixed.
        assertTrue(seen.get(1), seen.get(1).contains("pageSize=10"));
        assertTrue(seen.get(1), seen.get(1).contains("startIndex=0"));
    }

    @Test
    public void getSendsTheAuthorization() throws Exception {
        startServer("stubs/platform-server.p12");
        AsyncHttpExecute execute = new AsyncHttpExecute(true);
        execute.setAuthorization("Bearer token-1");
        execute.get(ZHYJConfig.getInstance().getIdentityListAddress(), handler);
        awaitResult();
        assertEquals("success:{\"code\":0}", result.toString());
        assertEquals("GET /msp/mobile/getIdentityList", seen.get(0));
        // Index 2 is the Authorization header of the only request sent.
        assertEquals("Bearer token-1", seen.get(2));
    }

    @Test
    public void serverOutsideTheKeyStoreIsRefused() throws Exception {
        assertPostRefusedBy("src/test/resources/untrusted-server.p12");
    }

    @Test
    public void certificateForAnotherHostIsRefused() throws Exception {
        assertPostRefusedBy("src/test/resources/other-host-server.p12");
    }

    /**
     * A refused server must end in onFailure and leave seen empty, which shows that no request
     * reached the handler.
     */
    private void assertPostRefusedBy(String serverKeyStorePath) throws Exception {
        startServer(serverKeyStorePath);
        new AsyncHttpExecute(true).execute(ZHYJConfig.getInstance().getVisitorListAddress(),
                new RequestParams(), handler);
        awaitResult();
        assertEquals("failure", result.toString());
        assertTrue(seen.isEmpty());
    }
}
