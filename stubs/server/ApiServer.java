// Stand-in for the app's API server, which is not part of this project. It serves POST login.php,
// signup.php and caller.php under /MobileApp/api/User/ on loopback and keeps its data in memory.
// Run: java stubs/server/ApiServer.java <port>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each request's URL query and form body are merged into one map sorted by name, with body fields
 * winning on a shared name, and the request is then routed by path suffix. Signup stores that
 * whole map unless its username or email (ignoring case) is already taken. Login matches username,
 * email and the stored password against authcode. Caller stores the map. Their outcome goes in the
 * JSON status, sent under HTTP 200.
 */
public class ApiServer {
    private static final List<Map<String, String>> volunteers = new ArrayList<>();
    private static final List<Map<String, String>> reports = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/MobileApp/api/User/", ApiServer::handle);
        server.start();
        System.out.println("API server on http://127.0.0.1:" + port + "/MobileApp/api/User/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        query.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
        } else if (path.endsWith("/signup.php")) {
            for (Map<String, String> volunteer : volunteers) {
                if (volunteer.get("username").equals(query.get("username")) || volunteer.get("email").equalsIgnoreCase(query.get("email"))) {
                    answer(exchange, "401", "Username or email is already registered");
                    return;
                }
            }
            volunteers.add(query);
            Map<String, String> shown = new TreeMap<>(query);
            shown.remove("password");
            System.out.println("volunteer stored: " + shown);
            answer(exchange, "200", "Registered successfully");
        } else if (path.endsWith("/login.php")) {
            for (Map<String, String> volunteer : volunteers) {
                if (volunteer.get("username").equals(query.get("username")) && volunteer.get("email").equalsIgnoreCase(query.get("email"))
                        && volunteer.get("password").equals(query.get("authcode"))) {
                    answer(exchange, "200", "Login successful");
                    return;
                }
            }
            answer(exchange, "401", "Invalid username, email or auth code");
        } else if (path.endsWith("/caller.php")) {
            reports.add(query);
            System.out.println("report stored: " + query);
            answer(exchange, "200", "Report received");
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    // The parameters of a query string or form body, decoded and sorted by name
    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new TreeMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, String status, String message) throws IOException {
        byte[] body = ("{\"status\":\"" + status + "\",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
