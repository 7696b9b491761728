/*
 * Serves files from a local folder over HTTP on 127.0.0.1. Each request drops the first path
 * segment and resolves the rest against the folder, so any release name maps to the same files.
 * start binds and runs the server, baseUrl builds a release's address from the bound port, and
 * stop shuts it down.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the app's picture CDN (https://cdn.service.example/release/ and
 * https://assets.example/nopix_release_v17_192028/): serves GET/HEAD /{release}/{path} from a data folder
 * (default stubs/server/data/cdn), whatever the release segment; a missing file answers 404.
 */
public final class CdnServer {
    private final HttpServer http;
    private final File root;

    private CdnServer(HttpServer http, File root) {
        this.http = http;
        this.root = root;
    }

    public static CdnServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CdnServer server = new CdnServer(http, dataDir.getCanonicalFile());
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base URL for a release folder, e.g. baseUrl("release") for the CDN's https://cdn.service.example/release/. */
    public String baseUrl(String release) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + release + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int cut = path.indexOf('/', 1);
            File file = cut < 0 ? null : new File(root, path.substring(cut + 1)).getCanonicalFile();
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                ex.sendResponseHeaders(405, -1);
            } else if (file == null || !file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator)) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = Files.readAllBytes(file.toPath());
                String name = file.getName();
                ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                        : name.endsWith(".zip") ? "application/zip" : "application/json; charset=utf-8");
                if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(bytes);
                    }
                }
            }
        } finally {
            ex.close();
        }
    }

    public static void main(String[] args) throws IOException {
        CdnServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "stubs/server/data/cdn"));
        System.out.println(server.baseUrl("release"));
        System.out.println(server.baseUrl("nopix_release_v17_192028"));
    }
}
