package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Our own small content server: it stands in for the maker's content server, which can't be had.
 * Serves the JSON documents AdConfig reads (stickers.json, data.json, categories.json) and the
 * pictures they name (images/) from a data folder, replacing "{base}" in the documents with its own
 * base URL, taken from the request's Host header.
 * Run from the repository root: java stubs/server/ContentServer.java [port [dataDir]]
 */
public class ContentServer {
    public static final File DEFAULT_DATA = new File("stubs/server/data");

    private final HttpServer server;
    private final File dataDir;

    private ContentServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving dataDir on port (0 picks a free one). */
    public static ContentServer start(int port, File dataDir) throws IOException {
        return new ContentServer(port, dataDir);
    }

    public static ContentServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            File file = new File(dataDir, ex.getRequestURI().getPath()).getCanonicalFile();
            boolean head = "HEAD".equals(ex.getRequestMethod());
            if (!head && !"GET".equals(ex.getRequestMethod()) || !file.isFile() || !file.toPath().startsWith(dataDir.toPath())) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String name = file.getName(), type = "application/octet-stream";
            if (name.endsWith(".json")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = host != null ? "http://" + host + "/" : getBaseUrl();
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else if (name.endsWith(".png")) {
                type = "image/png";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ContentServer s = start(port, args.length > 1 ? new File(args[1]) : DEFAULT_DATA);
        System.out.println("Serving " + s.dataDir + " at " + s.getBaseUrl());
    }
}
