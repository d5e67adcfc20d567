/*
 * Checks that DownLoadControl.doPostNoHeader sends a map as a form-encoded body, using a JDK
 * HttpServer on a free loopback port. Before the test runs, the server's address goes into the
 * vkid.server system property. The server's single handler completes the shared received future
 * with the request's Content-Type and body, joined by a space. Each test must therefore put a
 * fresh future in received before sending anything.
 */
package com.selrorex.VKID.httpClientUtils;

import static org.junit.Assert.assertEquals;

import com.selrorex.VKID.Model.NetCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** What the request methods put on the wire, seen by a bare local server that the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadControlTest {
    private static HttpServer http;
    private static CompletableFuture<String> received;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the server's default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            // The handler reads the static received field when a request arrives, not when the
            // context is made, so it completes whichever future the running test put there.
            received.complete(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 tells HttpServer the reply has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        // The test posts to a URL on another host and still expects the request here, so it
        // depends on this property overriding the server address.
        System.setProperty("vkid.server", "http://127.0.0.1:" + http.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        http.stop(0);
        // Cleared so later test classes in the same JVM do not post to a server that has stopped.
        System.clearProperty("vkid.server");
    }

    @Test
    public void aMapPostedWithoutTheHeaderArrivesAsFormFields() throws Exception {
        received = new CompletableFuture<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", "13900000000");
        DownLoadControl.getInstance().doPostNoHeader("https://app.example/vkid-api/appLogin", params, new NetCallback() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onFailure() {
            }
        });
        // With a single entry, map order cannot change the body. get throws TimeoutException after
        // 30 seconds if no request arrives.
        assertEquals("application/x-www-form-urlencoded phone=13900000000", received.get(30, TimeUnit.SECONDS));
    }
}
