// Stand-in for the learning site's server: answers the app's four API calls on a free loopback
// port, JSON in, JSON out, from what it is sent; startForApp() points learnhub.url at it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteServer {
    /** A user made on first sign-in. */
    private static final class User {
        int uid;
        String hash;
        boolean legalAccepted;
    }

    /** An answer with an HTTP error status. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final List<String> languages;
    private final Map<String, String[]> products;
    private final Map<String, User> users = new HashMap<>();
    /** Orders recorded: google_order_id to the purchase data sent. */
    public final Map<String, String> orders = new ConcurrentHashMap<>();
    private HttpServer http;

    /** Serves the given languages; products maps a product id to {name, old price, new price}. */
    public SiteServer(List<String> languages, Map<String, String[]> products) {
        this.languages = languages;
        this.products = products;
    }

    public SiteServer() {
        this(List.of("en", "ru", "de", "fr", "es", "pt", "it", "pl", "tr"),
                Map.of("premium_month", new String[] {"Premium, 1 month", "299 RUB", "349 RUB"},
                        "premium_year", new String[] {"Premium, 1 year", "2490 RUB", "2490 RUB"}));
    }

    /** Starts a server with the defaults and points the app's learnhub.url setting at it. */
    public static SiteServer startForApp() throws IOException {
        SiteServer server = new SiteServer();
        server.start();
        System.setProperty("learnhub.url", server.baseUrl());
        return server;
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        int status = 200;
        JSONObject out;
        try {
            // The path without its language segment, e.g. /api/app/...
            String path = x.getRequestURI().getPath().replaceFirst("^/[^/]*", "");
            if (path.equals("/legal_accept")) {
                out = acceptLegal(x.getRequestURI().getQuery());
            } else if (!"POST".equals(x.getRequestMethod())) {
                throw new Fail(405, "POST expected");
            } else {
                JSONObject in = new JSONObject(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                switch (path) {
                    case "/api/app/get_supported_interface_languages" -> {
                        out = new JSONObject();
                        for (String lang : languages) {
                            out.put(lang, lang);
                        }
                    }
                    case "/api/hybridauth/social_auth" -> out = socialAuth(in.getJSONObject("profile"));
                    case "/api/app/get_google_price_change_info" -> out = priceChange(in);
                    case "/api/commerce/create_order" -> out = createOrder(in);
                    default -> throw new Fail(404, "no such call");
                }
            }
        } catch (JSONException e) {
            status = 400;
            out = error(e.getMessage());
        } catch (Fail e) {
            status = e.status;
            out = error(e.getMessage());
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(status, body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
    }

    private JSONObject socialAuth(JSONObject profile) throws JSONException {
        profile.getString("email");
        profile.getString("emailVerified");
        String key = profile.getString("provider") + ":" + profile.getString("identifier");
        String lang = profile.getString("language");
        User user = users.get(key);
        if (user == null) {
            user = new User();
            user.uid = users.size() + 1;
            user.hash = Integer.toHexString((key + user.uid).hashCode());
            users.put(key, user);
        }
        JSONObject out = new JSONObject().put("session_name", "SESS" + user.uid)
                .put("sessid", UUID.randomUUID().toString().replace("-", ""));
        if (!user.legalAccepted) {
            return out.put("response", "legal_not_accepted").put("legal_id", user.uid).put("legal_hash", user.hash)
                    .put("legal_accept_url", "https://learnhub.example/" + lang + "/legal_accept?legal_id="
                            + user.uid + "&legal_hash=" + user.hash);
        }
        // The split-test segment, 1 or 2, follows from the uid.
        JSONObject segment = new JSONObject().put("und", new JSONArray().put(new JSONObject().put("value", String.valueOf(user.uid % 2 + 1))));
        return out.put("response", "success")
                .put("user", new JSONObject().put("uid", user.uid).put("field_split_test_segment", segment));
    }

    private JSONObject acceptLegal(String query) throws JSONException {
        for (User user : users.values()) {
            if (("legal_id=" + user.uid + "&legal_hash=" + user.hash).equals(query)) {
                user.legalAccepted = true;
                return new JSONObject().put("response", "success");
            }
        }
        throw new Fail(400, "unknown legal_id or legal_hash");
    }

    private JSONObject priceChange(JSONObject in) throws JSONException {
        in.getString("token");
        in.getString("language");
        String[] product = products.get(in.getString("product_id"));
        if (product == null || product[1].equals(product[2])) {
            throw new Fail(404, "no price change");
        }
        return new JSONObject().put("name", product[0]).put("old_price", product[1]).put("new_price", product[2]);
    }

    private JSONObject createOrder(JSONObject in) throws JSONException {
        in.getString("uid");
        in.getString("language");
        String orderId = in.getString("google_order_id");
        String data = in.getString("data");
        if (orders.putIfAbsent(orderId, data) != null) {
            throw new Fail(409, "order already recorded");
        }
        return new JSONObject().put("response", "success").put("order_id", orders.size());
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", String.valueOf(message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
