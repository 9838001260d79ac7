// Stand-in for the app's config server, which can't be had here. It answers
// GET /prelax_sdk/Web-services/Displayrecord.php?PackageName=P&DAId=D with the record kept in
// records/P-D.json beside this file (404 for an unknown one), and serves the other files beside
// it by path, such as the placeholder logos that the records name.
// Run from the project root: java stubs/config/ConfigServer.java [port], 8080 by default.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get("stubs", "config").toAbsolutePath();
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = dir.resolve(path.substring(1)).normalize();
            if (path.equals("/prelax_sdk/Web-services/Displayrecord.php")) {
                Map<String, String> query = new HashMap<>();
                String raw = exchange.getRequestURI().getQuery();
                for (String pair : (raw == null ? "" : raw).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                file = dir.resolve("records").resolve(query.get("PackageName") + "-" + query.get("DAId") + ".json").normalize();
            }
            byte[] body = file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + (body == null ? 404 : 200));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Config stand-in serving " + dir + " on http://localhost:" + port + "/");
    }
}
