package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the content servers that the code names (*.example), which can't be had here: a plain file
 * server on this machine's loopback address. A request for /HOST/PATH is answered with the file
 * stubs/server/files/HOST/PATH (the query is ignored); a missing file is a 404. The project's fetch code
 * reaches it through the setting in unnamed.ContentServerSetting.
 *
 * Run: java -cp target/classes server.ContentServer [port] [folder]
 */
public final class ContentServer {
    public static final String FILES = "stubs/server/files";

    private static HttpServer running;

    /** Starts the server once on a free loopback port and returns its base address. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = serve(0, new File(FILES));
        }
        return "http://127.0.0.1:" + running.getAddress().getPort();
    }

    public static HttpServer serve(int port, File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, root));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File root) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
        File file = new File(root, path);
        boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
        byte[] body;
        int status;
        if (inside && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            status = 200;
        } else {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File root = new File(args.length > 1 ? args[1] : FILES);
        serve(port, root);
        System.out.println("Serving " + root + " on http://127.0.0.1:" + port);
    }
}
