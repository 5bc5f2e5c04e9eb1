/*
 * Drives HttpRequest's static sendGet and sendPost against a JDK HttpServer on the loopback
 * address, which records each request's method, query, api-key header and body in seen and answers
 * two lines. Each test gets a fresh server from startServer, and stopServer shuts it with no
 * delay. Further tests check the empty-string result on failure, the static $change hook that
 * replaces sendGet's body, and access$super dispatching by signature string.
 */
package com.example.lxy.iot4;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.android.tools.fd.runtime.InstantReloadException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpRequestTest {
    private HttpServer server;
    private String base;
    /** What the server saw of the last request. */
    private final Map<String, String> seen = Collections.synchronizedMap(new HashMap<>());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("query", exchange.getRequestURI().getQuery());
            seen.put("api-key", exchange.getRequestHeaders().getFirst("api-key"));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            // The body ends each line with a newline, and the expected "firstsecond" shows the two
            // lines joined with no separator.
            byte[] body = "first\nsecond\n".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/x";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendGetSendsTheKeyAndParamAndJoinsTheLines() {
        HttpRequest.setApiKey("key-1");
        // The param string is sent as the query of base, and the key set just before goes out in
        // the api-key header.
        assertEquals("firstsecond", HttpRequest.sendGet(base, "a=1&b=2"));
        assertEquals("GET", seen.get("method"));
        assertEquals("a=1&b=2", seen.get("query"));
        assertEquals("key-1", seen.get("api-key"));
    }

    @Test
    public void sendPostSendsParamAsTheBody() {
        assertEquals("firstsecond", HttpRequest.sendPost(base, "humidity=45&temperature=23"));
        assertEquals("POST", seen.get("method"));
        assertEquals("humidity=45&temperature=23", seen.get("body"));
        // A POST carries its param in the body, so the URI has no query and getQuery returns null.
        assertNull(seen.get("query"));
    }

    @Test
    public void failuresReturnEmptyText() throws Exception {
        int closedPort;
        // The socket is bound and closed at once, so its port was free a moment ago and a
        // connection to it is expected to be refused; "no url" has no scheme at all.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("", HttpRequest.sendGet("http://127.0.0.1:" + closedPort + "/x", "a=1"));
        assertEquals("", HttpRequest.sendGet("no url", "a=1"));
        assertEquals("", HttpRequest.sendPost("http://127.0.0.1:" + closedPort + "/x", "a=1"));
        assertEquals("", HttpRequest.sendPost("no url", "a=1"));
    }

    @Test
    public void hookTakesTheCallInsteadOfTheBody() {
        Object[][] call = new Object[2][];
        // Whatever the hook returns, sendGet passes back as its result; the args hold only the two
        // parameters, because sendGet is static.
        HttpRequest.$change = (signature, args) -> {
            call[0] = new Object[]{signature};
            call[1] = args;
            return "from hook";
        };
        try {
            assertEquals("from hook", HttpRequest.sendGet(base, "a=1"));
            assertEquals("sendGet.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", call[0][0]);
            assertArrayEquals(new Object[]{base, "a=1"}, call[1]);
            // No request reaches the server, so seen stays empty.
            assertNull(seen.get("method"));
        } finally {
            HttpRequest.$change = null;
        }
    }

    @Test
    public void accessSuperReachesObjectMethodsAndRejectsUnknownSignatures() {
        HttpRequest request = new HttpRequest();
        // hashCode through access$super matches the direct call, equals comes back as a boxed
        // Boolean, and an unknown signature throws InstantReloadException.
        assertEquals(request.hashCode(), HttpRequest.access$super(request, "hashCode.()I"));
        assertEquals(Boolean.TRUE, HttpRequest.access$super(request, "equals.(Ljava/lang/Object;)Z", request));
        assertThrows(InstantReloadException.class, () -> HttpRequest.access$super(request, "nothing.()V"));
    }
}
