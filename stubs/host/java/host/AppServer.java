// Stand-in for the app server (it can't be had here): a static file server on 127.0.0.1 that
// serves the sample data in stubs/host/server by each request's path. The JVM's standard proxy
// settings send the app's own http://apps.example/... URLs to it.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppServer {

    public static final File ROOT = new File("stubs/host/server");
    private static HttpServer server;

    /** Starts the server once per JVM and points the HTTP proxy settings at it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    File file = new File(ROOT, exchange.getRequestURI().getPath());
                    boolean found = file.isFile();
                    byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes("UTF-8");
                    exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
            });
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
