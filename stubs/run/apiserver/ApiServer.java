/*
 * Stand-in for the app's API server (JDK HttpServer on this machine), answering the posts that
 * ApiService makes: HomeData (the match list), GetMatchDetails (the match of the posted
 * "details" JSON's matchId, {} for an unknown one), Ads.php (the app list; an ADD is recorded),
 * upddt.php and ussd.php (the JSON body is recorded and answered back), and /img/ (a PNG of one
 * colour), whatever host the request names: route(port) makes it the JVM's HTTP proxy. Its data
 * is data.json beside this file.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ApiServer {
    public final HttpServer server;
    public final JsonObject data;
    /** The to_pkg of each ADD, and the body of each upddt.php or ussd.php post, in order. */
    public final List<String> adds = new CopyOnWriteArrayList<>(), bodies = new CopyOnWriteArrayList<>();

    public ApiServer(int port) throws IOException {
        data = new Gson().fromJson(Files.readString(Path.of("stubs/run/apiserver/data.json")), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Sends every plain HTTP request of this JVM (API calls, images) to the server on this
     * machine at the port, through the JDK's own proxy settings, whatever host its url names.
     */
    public static void route(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        JsonElement answer = null;
        if (path.contains("/img/")) {
            send(exchange, 200, "image/png", image(path));
            return;
        } else if (path.endsWith("/HomeData")) {
            answer = new JsonObject();
            answer.getAsJsonObject().add("cricketList", data.get("cricketList"));
        } else if (path.endsWith("/GetMatchDetails")) {
            String matchId = new Gson().fromJson(form.get("details"), JsonObject.class).get("matchId").getAsString();
            answer = data.getAsJsonObject("details").has(matchId) ? data.getAsJsonObject("details").get(matchId) : new JsonObject();
        } else if (path.endsWith("/Ads.php")) {
            if ("ADD".equals(form.get("method"))) {
                adds.add(form.get("to_pkg"));
            }
            answer = new JsonObject();
            answer.getAsJsonObject().add("apps", data.get("apps"));
        } else if (path.endsWith("/upddt.php") || path.endsWith("/ussd.php")) {
            bodies.add(body);
            answer = new Gson().fromJson(body, JsonElement.class);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A PNG of one colour, taken from the image's path. */
    static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // a connection serves one answer, so none is kept for a later server
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
