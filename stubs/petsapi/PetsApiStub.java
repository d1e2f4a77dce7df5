/*
 * Stand-in for the pets API and its image host, which can't be reached from here; not the real
 * server. It serves what a data folder holds:
 *   users/{userId}/{sushiId}.json  one sushi each, as model/Sushi.kt names its fields
 *   images/{name}                  the image files
 * and answers
 *   GET .../users/{userId}/widgets?source=widget  the JSON list of that user's sushis, by id
 *   GET .../users/{userId}/pets/{sushiId}         that sushi; 404 when the user or sushi is unknown
 *   GET .../images/{name}                         the file's bytes; 404 when missing
 * "{base}" in the data becomes this server's own address, taken from the request's Host.
 * Start: java stubs/petsapi/PetsApiStub.java [dataFolder] [port]   (defaults: stubs/sample, 8080)
 * The app's setting: -Dsushi.userEndpoint=http://127.0.0.1:{port}/api/v1/users/
 */
package petsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class PetsApiStub {
    private static final Pattern LIST = Pattern.compile(".*/users/([^/]+)/widgets");
    private static final Pattern PET = Pattern.compile(".*/users/([^/]+)/pets/(\\d+)");
    private static final Pattern IMAGE = Pattern.compile(".*/images/([^/]+)");

    private PetsApiStub() {
    }

    /** Serves dataFolder on the loopback address; port 0 takes a free one. */
    public static HttpServer start(Path dataFolder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                answer(exchange, dataFolder);
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        Matcher m;
        if ((m = LIST.matcher(path)).matches()) {
            Path user = data.resolve("users").resolve(m.group(1));
            if (!Files.isDirectory(user)) {
                send(exchange, 404, "text/plain", "unknown user".getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<String> sushis = new ArrayList<>();
            try (Stream<Path> files = Files.list(user)) {
                files.filter(f -> f.getFileName().toString().matches("\\d+\\.json"))
                        .sorted((a, b) -> Integer.compare(id(a), id(b)))
                        .forEach(f -> sushis.add(read(f, base)));
            }
            send(exchange, 200, "application/json", ("[" + String.join(",", sushis) + "]").getBytes(StandardCharsets.UTF_8));
        } else if ((m = PET.matcher(path)).matches()) {
            Path sushi = data.resolve("users").resolve(m.group(1)).resolve(m.group(2) + ".json");
            if (Files.isRegularFile(sushi)) {
                send(exchange, 200, "application/json", read(sushi, base).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "unknown sushi".getBytes(StandardCharsets.UTF_8));
            }
        } else if ((m = IMAGE.matcher(path)).matches() && Files.isRegularFile(data.resolve("images").resolve(m.group(1)))) {
            send(exchange, 200, "image/png", Files.readAllBytes(data.resolve("images").resolve(m.group(1))));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int id(Path file) {
        String name = file.getFileName().toString();
        return Integer.parseInt(name.substring(0, name.length() - ".json".length()));
    }

    private static String read(Path file, String base) {
        try {
            return Files.readString(file).trim().replace("{base}", base);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/sample");
        HttpServer server = start(data, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("pets API stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/api/v1/users/ serving " + data.toAbsolutePath());
    }
}
