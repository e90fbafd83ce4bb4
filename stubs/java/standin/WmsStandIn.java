/*
 * Stand-in for the WMS back end (hosts wms.example, wms-service.example, api.example, port 8801,
 * path /wms-app/), which can't be had here. A small HTTP server on 127.0.0.1: the app reaches it as
 * its HTTP proxy (JVM properties http.proxyHost / http.proxyPort), so the app keeps its URLs.
 * Each endpoint path (e.g. user/login) is answered with the file <data dir>/<path>.json; a path
 * with no file gets 404. Every request is recorded (path and body).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class WmsStandIn {
    private static final String APP_PATH = "/wms-app/";

    /** One request the stand-in got: the endpoint path below /wms-app/ and the body. */
    public static class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    private final Path dataDir;
    private final List<Request> requests = new ArrayList<>();
    private HttpServer server;

    public WmsStandIn(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 at the given port (0: any free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String uriPath = exchange.getRequestURI().getPath();
        int at = uriPath.indexOf(APP_PATH);
        String path = at < 0 ? uriPath : uriPath.substring(at + APP_PATH.length());
        synchronized (this) {
            requests.add(new Request(path, body));
        }
        Path file = dataDir.resolve(path + ".json").normalize();
        int status = at >= 0 && file.startsWith(dataDir) && Files.isRegularFile(file) ? 200 : 404;
        byte[] reply = status == 200 ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Runs the stand-in by itself: java standin.WmsStandIn <data dir> <port>. */
    public static void main(String[] args) throws IOException {
        WmsStandIn standIn = new WmsStandIn(Paths.get(args.length > 0 ? args[0] : "stubs/wms-data").toAbsolutePath());
        int port = standIn.start(args.length > 1 ? Integer.parseInt(args[1]) : 8801);
        System.out.println("WMS stand-in on 127.0.0.1:" + port + ", data " + standIn.dataDir);
    }
}
