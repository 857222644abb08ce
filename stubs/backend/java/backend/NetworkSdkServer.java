/*
 * Stands in for the network SDK's own server (com.mireto and unnamed): session init, which hands
 * out the SDK config, and the event and stats uploads, at PlatformInfo's URLs under sdk/. Like every
 * licence server here it refuses the client key: each call gets 403, so the SDK stays
 * unauthenticated and unaccelerated and the apps' clients talk to their servers directly. The calls
 * received ("METHOD /path") are kept in `calls`.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkSdkServer {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    public static void register(HttpServer server) {
        HttpHandler refuse = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try (InputStream body = exchange.getRequestBody()) {
                    while (body.read() != -1) {
                        // drained, so the client's upload completes
                    }
                }
                calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                byte[] reply = "{\"error\":\"client key refused\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(403, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
        };
        for (String path : new String[]{"/sdk/init", "/sdk/events", "/sdk/stats"}) {
            server.createContext(path, refuse);
        }
    }
}
