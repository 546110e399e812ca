/*
 * Stand-in for the IPTV panel that the app talks to, which can't be had here. The admin URL's dns.php
 * lists the servers given on the command line; every server's player_api.php signs a user in from the
 * users file, one "username password status" line per user.
 * Start: java stubs/panel/Panel.java PORT USERS [SERVER_URL...]
 */
package panel;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Panel {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args[1]), List.of(args).subList(2, args.length));
        System.out.println("Panel listening on port " + args[0]);
    }

    /** Serves until the JVM ends; port 0 takes a free one. The server list is read at each request. */
    public static HttpServer start(int port, Path users, List<String> servers) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = path.endsWith("/dns.php") ? dns(servers)
                    : path.endsWith("/player_api.php") ? playerApi(users, query(exchange.getRequestURI().getRawQuery()))
                    : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    static String dns(List<String> servers) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < servers.size(); i++) {
            entries.add("{\"name\":\"Server " + (i + 1) + "\",\"url\":" + quote(servers.get(i)) + "}");
        }
        return "[" + String.join(",", entries) + "]";
    }

    static String playerApi(Path users, Map<String, String> query) throws IOException {
        for (String line : Files.readAllLines(users)) {
            String[] user = line.trim().split("\\s+");
            if (user.length == 3 && user[0].equals(query.get("username")) && user[1].equals(query.get("password"))) {
                return "{\"user_info\":{\"auth\":1,\"status\":" + quote(user[2])
                        + ",\"message\":" + quote("Account " + user[2]) + "}}";
            }
        }
        return "{\"user_info\":{\"auth\":0}}";
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
