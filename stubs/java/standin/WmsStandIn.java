/*
 * Stand-in for the WMS back end (hosts wms.example, wms-service.example, api.example, port 8801,
 * path /wms-app/), which can't be had here. A small HTTP server on 127.0.0.1: the app reaches it as
 * its HTTP proxy (JVM properties http.proxyHost / http.proxyPort), so the app keeps its URLs.
 * Each endpoint path (e.g. user/login) is answered with the file <data dir>/<path>.json; a path
 * with no file gets 404. A base URL without /wms-app/ (http://api.example:8801/, which the stocktake
 * detail screen uses) reaches the same endpoints. Every request is recorded (path and body).
 * It also stands in for the Qiniu upload host: a multipart POST outside /wms-app/ is answered with
 * the hash of the uploaded file's bytes (Qiniu's etag for a small file: url-safe base64 of 0x16 and
 * the SHA-1) and the key, as Qiniu answers a form upload. An HTTPS upload reaches it through the
 * proxy as a CONNECT tunnel: the stand-in ends the TLS with a self-signed certificate for the Qiniu
 * hosts, made with the JDK's keytool at start (trustStore() names the key store to trust).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
    private ServerSocket front;
    /** The proxy connections open now: stop() ends them, so a client can't keep using one. */
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private static Path keyStore;

    public WmsStandIn(Path dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Starts on 127.0.0.1 at the given port (0: any free port) and returns the port. The front
     * takes the proxy connections: a CONNECT tunnel is decrypted, anything else passed as it is, to
     * the HTTP server behind it.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    clients.add(client);
                    Thread connection = new Thread(() -> serve(client));
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException closed) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
            for (Socket client : clients) client.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        server.stop(0);
    }

    /** The key store (PKCS12, password "standin") whose certificate the app must trust for HTTPS. */
    public static synchronized Path trustStore() throws IOException {
        if (keyStore == null) {
            Path dir = Files.createTempDirectory("standin-tls");
            Path file = dir.resolve("standin.p12");
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=standin",
                    "-ext", "SAN=dns:*.qiniup.com,dns:*.qiniu.com,dns:*.qbox.me",
                    "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", "standin")
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            try {
                if (process.waitFor() != 0) throw new IOException("keytool failed");
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = file;
        }
        return keyStore;
    }

    private void serve(Socket client) {
        try (Socket inner = new Socket("127.0.0.1", server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            String line = readLine(in);
            Socket from = client;
            if (line.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // headers of the CONNECT request
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket tls = (SSLSocket) tls().getSocketFactory().createSocket(client, null, client.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                from = tls;
            } else {
                inner.getOutputStream().write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            Socket source = from;
            Thread back = new Thread(() -> copy(inner, source));
            back.setDaemon(true);
            back.start();
            copy(source, inner);
            back.join();
        } catch (IOException | GeneralSecurityException | InterruptedException | RuntimeException e) {
            // the client went away
        } finally {
            clients.remove(client);
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStore().toFile())) {
            store.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Copies until the source ends, then ends the output of the target. */
    private static void copy(Socket source, Socket target) {
        try {
            source.getInputStream().transferTo(target.getOutputStream());
            if (target instanceof SSLSocket) target.close();
            else target.shutdownOutput();
        } catch (IOException closed) {
            // either side went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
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
