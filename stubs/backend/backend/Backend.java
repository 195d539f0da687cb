/*
 * Stand-in for the app's own server, which can't be had here (see README, "Stand-ins"): a small HTTP server on
 * loopback that answers the JSON endpoints the app calls, keeps in memory what the app writes, and reads its
 * catalogue from stubs/backend/data.json. Started by the tests (Backend.start(), Backend.reset() between tests) and
 * by `main` for a manual run. Endpoints: Accounts, Content, Questionnaires, Wallet (main domain), Commerce* (orders,
 * shop, reservations); a picture under /img/ is a plain PNG of one colour. Every reply carries ErrorMsg ("" or the
 * refusal the app shows) and LiveStatus (0 = not signed in).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {
    public static final int PORT = 8765;
    public static final String ROOT = "http://127.0.0.1:" + PORT + "/";

    /** One endpoint: gets the request's JSON body (empty object when none) and the full path; returns the reply. */
    public interface Handler {
        JsonElement handle(JsonObject request, String path);
    }

    /** An endpoint that needs a signed-in member: gets the request and that member's account. */
    public interface MemberHandler {
        JsonElement handle(JsonObject request, JsonObject account);
    }

    static final Gson GSON = new Gson();
    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    private static HttpServer server;
    private static final String RUNNING = "backend.server";
    /** Catalogue and everything written since: data.json as loaded, then changed in place by the handlers. */
    private static JsonObject data;

    /** Registers the handler of an endpoint, by the last segment of its path (e.g. "Login"). */
    public static void register(String name, Handler handler) {
        HANDLERS.put(name, handler);
    }

    /** Registers an endpoint that refuses (LiveStatus 0) a request whose USR_AccountInfo_ID isn't signed in. */
    public static void member(String name, MemberHandler handler) {
        register(name, (request, path) -> {
            JsonObject account = account(request);
            if (account == null) {
                JsonObject reply = error("請先登入會員");
                reply.addProperty("LiveStatus", 0);
                return reply;
            }
            return handler.handle(request, account);
        });
    }

    /** Clears the in-memory state back to the data file. */
    public static synchronized void reset() {
        try {
            Path file = Path.of("stubs/backend/data.json");
            InputStream in = Files.exists(file) ? Files.newInputStream(file) : Backend.class.getResourceAsStream("/data.json");
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject data() {
        return data;
    }

    /** The array under key in o, made empty when absent. */
    public static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The object under key in o, made empty when absent. */
    public static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    public static JsonArray list(String key) {
        return arr(data, key);
    }

    public static JsonObject find(JsonArray items, String idField, String id) {
        for (JsonElement e : items) {
            if (!id.isEmpty() && id.equals(str(e.getAsJsonObject(), idField))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonObject find(String key, String idField, String id) {
        return find(list(key), idField, id);
    }

    /** A field as text, "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The reply envelope, with the given key/value pairs (String, Number, Boolean or JsonElement values). */
    public static JsonObject ok(Object... pairs) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ErrorMsg", "");
        reply.addProperty("LiveStatus", 1);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            reply.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return reply;
    }

    public static JsonObject error(String message) {
        JsonObject reply = ok();
        reply.addProperty("ErrorMsg", message);
        return reply;
    }

    /** The error reply when one of the fields is missing or empty, else null. */
    public static JsonObject need(JsonObject request, String... fields) {
        for (String field : fields) {
            if (str(request, field).trim().isEmpty()) {
                return error("資料不完整：" + field);
            }
        }
        return null;
    }

    /** The signed-in account named by the request's USR_AccountInfo_ID, or null. */
    public static JsonObject account(JsonObject request) {
        JsonObject account = find("Accounts", "USR_AccountInfo_ID", str(request, "USR_AccountInfo_ID"));
        return account != null && "true".equals(str(account, "LoggedIn")) ? account : null;
    }

    /** A new id for the kind of record named by key. */
    public static String newId(String key) {
        JsonObject ids = data.has("NextIds") ? data.getAsJsonObject("NextIds") : new JsonObject();
        data.add("NextIds", ids);
        int id = Math.max(100, num(ids, key)) + 1;
        ids.addProperty(key, id);
        return String.valueOf(id);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    /** One page (10) of items, starting after the item whose idField is lastId (from the start when lastId is ""). */
    public static JsonArray page(JsonArray items, String idField, String lastId) {
        JsonArray page = new JsonArray();
        boolean on = lastId.isEmpty() || find(items, idField, lastId) == null;
        for (JsonElement e : items) {
            if (on && page.size() < 10) {
                page.add(e);
            }
            on |= lastId.equals(str(e.getAsJsonObject(), idField));
        }
        return page;
    }

    /**
     * Starts the server, once per run. Robolectric gives each test configuration (e.g. a graphics mode) its own copy of
     * this class: the copy that starts last takes the port over from the one running, which the JVM's properties hold.
     */
    public static synchronized void start() {
        Object running = System.getProperties().get(RUNNING);
        if (server != null && running == server) {
            return;
        }
        if (server == null) {
            reset();
            Accounts.registerAll();
            Content.registerAll();
            Wallet.registerAll();
            Commerce.registerAll();
        }
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", Backend::serve);
        server.start();
        System.getProperties().put(RUNNING, server);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", picture(path.substring(5)));
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Handler handler = HANDLERS.get(name);
        JsonElement reply;
        int status = 200;
        if (handler == null) {
            status = 404;
            reply = error("unknown endpoint " + name);
        } else {
            try {
                JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                synchronized (Backend.class) {
                    reply = handler.handle(request, path);
                }
            } catch (RuntimeException e) {
                status = 500;
                reply = error("server error: " + e);
            }
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The picture under /img/ (ads, banners, stories, products …): a 64×64 PNG of one colour from its name. */
    private static byte[] picture(String name) throws IOException {
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.85f));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in listening on " + ROOT);
    }
}
