/*
 * Stand-in for the device cloud that the app polls, which can't be had here: a small HTTP server
 * on the JDK's com.sun.net.httpserver, on this machine's loopback address, that keeps for each
 * device and datastream the last value posted to it.
 * Start: java -cp target/classes devicecloud.DeviceCloud PORT API_KEY
 *   GET  /devices/{device}/datastreams/{stream} with header api-key: API_KEY
 *        -> {"errno":0,"data":{"id":"<stream>","current_value":"<value>"},"error":"succ"}
 *   POST /devices/{device}/datapoints with the form body stream=value&stream=value
 *        -> stores each value as its stream's current value, {"errno":0,"error":"succ"}
 * A wrong or missing key, or a stream with no value yet, answers a non-zero errno and an error.
 */
package devicecloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class DeviceCloud {
    private final String apiKey;
    /** Current values, keyed by device + "/" + stream. */
    private final Map<String, String> values = new ConcurrentHashMap<>();

    private DeviceCloud(String apiKey) {
        this.apiKey = apiKey;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("device cloud listening on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, String apiKey) throws IOException {
        DeviceCloud cloud = new DeviceCloud(apiKey);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/devices/", cloud::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // "/devices/{device}/datastreams/{stream}" splits into "", "devices", device, ...
        String[] path = exchange.getRequestURI().getPath().split("/");
        String method = exchange.getRequestMethod();
        int status = 200;
        String reply;
        if (method.equals("GET") && path.length == 5 && path[3].equals("datastreams")) {
            reply = current(path[2], path[4], exchange.getRequestHeaders().getFirst("api-key"));
        } else if (method.equals("POST") && path.length == 4 && path[3].equals("datapoints")) {
            store(path[2], new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            reply = "{\"errno\":0,\"error\":\"succ\"}";
        } else {
            status = 404;
            reply = error(404, "not found");
        }
        byte[] body = reply.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String current(String device, String stream, String key) {
        if (!apiKey.equals(key)) {
            return error(1, "invalid api-key");
        }
        String value = values.get(device + "/" + stream);
        if (value == null) {
            return error(2, "datastream has no value");
        }
        return "{\"errno\":0,\"data\":{\"id\":\"" + escape(stream) + "\",\"current_value\":\""
                + escape(value) + "\"},\"error\":\"succ\"}";
    }

    private void store(String device, String form) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(device + "/" + URLDecoder.decode(pair.substring(0, eq), UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    private static String error(int errno, String text) {
        return "{\"errno\":" + errno + ",\"error\":\"" + text + "\"}";
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
