// stand-in for the shop backend (the app's Config.HOST): answers the Config endpoints on 127.0.0.1 from the state seeded by shop-seed.json
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shop backend stand-in. Usage: {@code ShopServer s = ShopServer.start(0); s.baseUrl(); s.stop();}
 * or {@code java shopstub.ShopServer 8080}. The app reaches it with -Dyhg.host=baseUrl().
 *
 * Each request is routed on the lower-cased c and a query parameters ("login/logins"), or for the
 * path-style URLs on the two path parts after "api" (index.php/api/Address/adressList is
 * "address/adresslist"; a GET of /files/KIND/NAME or /static/KIND/NAME is "files/kind" or
 * "static/kind", with the path as parameter "path"). Its parameters are the query parameters
 * (except m, c, a), plain form fields, and the JSON map inside the encrypted form field params (or
 * sign). The reply is the JSON of what the route returns, encrypted as ShopCrypto.encode. An
 * unknown route answers HTTP 404.
 */
public class ShopServer {

    /** One endpoint: the request parameters in, the reply object (turned into JSON) out. */
    public interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    public final ShopState state;
    private final ShopCrypto crypto;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;

    public ShopServer(ShopState state, ShopCrypto crypto) {
        this.state = state;
        this.crypto = crypto;
        AccountApi.register(this);
        MineApi.register(this);
        ShellApi.register(this);
        CatalogApi.register(this);
        ListApi.register(this);
        CartApi.register(this);
        CheckoutApi.register(this);
        OrderListApi.register(this);
        KaihuApi.register(this);
        StatsApi.register(this);
    }

    /** Starts a server seeded from the class path on 127.0.0.1:port (0 = any free port). */
    public static ShopServer start(int port) throws IOException {
        ShopServer shop = new ShopServer(ShopState.seed(ShopState.SEEDS), new ShopCrypto("/shop-private-key.pem"));
        shop.listen(port);
        return shop;
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(shop.baseUrl());
    }

    /** Adds an endpoint under "c/a" in lower case. */
    public void route(String key, Route route) {
        routes.put(key.toLowerCase(Locale.ROOT), route);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to a phone number (the SMS a tester would read), or null. */
    public String codeFor(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    private void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().toString();
        String line = ex.getRequestMethod() + " " + uri;
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, String> params = new TreeMap<>(query);
            params.remove("m");
            params.remove("c");
            params.remove("a");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> files = new LinkedHashMap<>();
            Map<String, String> body = type != null && type.startsWith("multipart/form-data")
                    ? multipart(readBody(ex.getRequestBody()), type, files)
                    : form(new String(readBody(ex.getRequestBody()), StandardCharsets.UTF_8));
            String sealed = body.containsKey("params") ? body.remove("params") : body.remove("sign");
            params.putAll(body);
            if (sealed != null && !sealed.isEmpty()) {
                // form decoding turns an unescaped '+' into a space; Base64 has no spaces
                String json = crypto.decode(sealed.replace(' ', '+'));
                Map<String, String> map = gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
                if (map != null) {
                    params.putAll(map);
                }
            }
            line += " " + params + (files.isEmpty() ? "" : " files " + files.keySet());
            params.putAll(files);
            String key = routeKey(ex.getRequestURI().getPath(), query);
            if (key.startsWith("files/") || key.startsWith("static/")) {
                params.put("path", ex.getRequestURI().getPath());
            }
            Route route = routes.get(key);
            if (route == null) {
                log(line + " -> 404 no endpoint " + key);
                send(ex, 404, "no endpoint '" + key + "' in the shop stand-in");
                return;
            }
            Object reply;
            synchronized (state) {
                reply = route.answer(params);
            }
            if (reply instanceof Plain) {
                Plain plain = (Plain) reply;
                byte[] bytes = plain.body instanceof byte[] ? (byte[]) plain.body : gson.toJson(plain.body).getBytes(StandardCharsets.UTF_8);
                log(line + " -> " + plain.code + " " + (plain.body instanceof byte[] ? bytes.length + " bytes" : gson.toJson(plain.body)));
                ex.getResponseHeaders().set("Content-Type", plain.body instanceof byte[] ? "application/octet-stream" : "application/json");
                ex.sendResponseHeaders(plain.code, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            String json = gson.toJson(reply);
            log(line + " -> " + json);
            send(ex, 200, crypto.encode(json));
        } catch (Exception e) {
            log(line + " -> 500 " + e);
            e.printStackTrace();
            send(ex, 500, "shop stand-in error: " + e);
        }
    }

    /** "c/a" from the query, or the two path parts after "api" for index.php/api/Address/x. */
    static String routeKey(String path, Map<String, String> query) {
        String c = query.get("c");
        String a = query.get("a");
        if (c == null || a == null) {
            String[] parts = path.split("/");
            for (int i = 0; i + 2 < parts.length; i++) {
                if ("api".equalsIgnoreCase(parts[i])) {
                    c = parts[i + 1];
                    a = parts[i + 2];
                    break;
                }
            }
        }
        if ((c == null || a == null) && (path.startsWith("/files/") || path.startsWith("/static/"))) {
            String[] parts = path.split("/");
            c = parts[1];
            a = parts.length > 3 ? parts[2] : null;
        }
        return (c + "/" + a).toLowerCase(Locale.ROOT);
    }

    static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    /**
     * The text fields of a multipart/form-data body; each file field goes into files as the Base64
     * of its bytes, and its file name under NAME.filename.
     */
    static Map<String, String> multipart(byte[] body, String type, Map<String, String> files) {
        Map<String, String> map = new LinkedHashMap<>();
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so the parts' bytes can be cut out by index
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                files.put(name.group(1), java.util.Base64.getEncoder().encodeToString(bytes));
                map.put(name.group(1) + ".filename", file.group(1));
            } else {
                map.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A reply sent with its HTTP status as it is, not sealed: JSON (the upload route answers as Qiniu does), or a file's bytes. */
    static final class Plain {
        final int code;
        final Object body;

        Plain(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void log(String line) {
        System.err.println("[shop] " + line);
    }

    /** {"status": status, "msg": msg}; routes add their own keys. */
    static Map<String, Object> reply(int status, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("msg", msg);
        return map;
    }
}
