/*
 * Stand-in for the WMS back end (hosts wms.example, wms-service.example, api.example, port 8801,
 * path /wms-app/), which can't be had here. A small HTTP server on 127.0.0.1: the app reaches it as
 * its HTTP proxy (JVM properties http.proxyHost / http.proxyPort), so the app keeps its URLs.
 * Each endpoint path (e.g. user/login) is answered with the file <data dir>/<path>.json; a path
 * with no file gets 404. A base URL without /wms-app/ (http://api.example:8801/, which the stocktake
 * detail screen uses) reaches the same endpoints. Every request is recorded (path and body).
 * It also stands in for the Qiniu upload host: a multipart POST outside /wms-app/ is answered with
 * the hash of the uploaded file's bytes (Qiniu's etag for a small file: url-safe base64 of 0x16 and
 * the SHA-1) and the key, as Qiniu answers a form upload.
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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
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
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String uriPath = exchange.getRequestURI().getPath();
        int at = uriPath.indexOf(APP_PATH);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean upload = at < 0 && type != null && type.startsWith("multipart/form-data");
        String path = at >= 0 ? uriPath.substring(at + APP_PATH.length()) : upload ? uriPath : uriPath.substring(1);
        synchronized (this) {
            requests.add(new Request(path, body));
        }
        byte[] reply;
        int status;
        if (upload) {
            byte[] data = filePart(bytes, type.substring(type.indexOf("boundary=") + 9));
            String hash = etag(data);
            reply = ("{\"hash\":\"" + hash + "\",\"key\":\"" + hash + "\"}").getBytes(StandardCharsets.UTF_8);
            status = 200;
        } else {
            Path file = dataDir.resolve(path + ".json").normalize();
            status = file.startsWith(dataDir) && Files.isRegularFile(file) ? 200 : 404;
            reply = status == 200 ? Files.readAllBytes(file) : new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The bytes of the part named "file" of a multipart body. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"file\"")) {
                String content = part.substring(headerEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return new byte[0];
    }

    private static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] tagged = new byte[21];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, 20);
            return Base64.getUrlEncoder().encodeToString(tagged);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in by itself: java standin.WmsStandIn <data dir> <port>. */
    public static void main(String[] args) throws IOException {
        WmsStandIn standIn = new WmsStandIn(Paths.get(args.length > 0 ? args[0] : "stubs/wms-data").toAbsolutePath());
        int port = standIn.start(args.length > 1 ? Integer.parseInt(args[1]) : 8801);
        System.out.println("WMS stand-in on 127.0.0.1:" + port + ", data " + standIn.dataDir);
    }
}
