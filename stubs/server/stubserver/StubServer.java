// Stand-in for the app's server, which can't be had: a small working replacement that serves the
// endpoints of api/ApiService and api/AppCheckService on 127.0.0.1, keeps its state in memory and
// takes its configuration from stubs/server/data.json. No payment provider stands behind it:
// every pay endpoint leaves the order unpaid; only markPaid (for tests) pays an order.
package stubserver;

import static stubserver.Config.arr;
import static stubserver.Config.i;
import static stubserver.Config.obj;
import static stubserver.Config.s;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * handle runs dispatch under the server's lock, so routes touch the in-memory maps one request at
 * a time; routes are tried in registration order, any path under private/ needs a Bearer token
 * issued by public/tourist, and an Err sets its own status, other runtime failures give 400 and
 * anything else 500, each as a JSON error object. A client gets an upload key, PUTs the picture,
 * then makes photos whose tasks answer processing for the configured number of polls. Photos are
 * paid from the user's credits or through orders, and an order turns paid only in markPaid.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private interface Handler {
        Object run(Req q) throws IOException;
    }

    private record Route(String method, Pattern path, boolean auth, Handler h) {
    }

    private record Raw(String type, byte[] bytes) {
    }

    private record Req(HttpExchange ex, Matcher path, Map<String, String> query, JsonObject body, byte[] raw, User u) {
        String p(int n) {
            return URLDecoder.decode(path.group(n), StandardCharsets.UTF_8);
        }
    }

    private static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class User {
        int id, credits, made, bonus;
        String email, additionTask;
        JsonObject device = new JsonObject();
        final Set<String> redeemed = new HashSet<>();
        final Map<String, int[]> coupons = new LinkedHashMap<>(); // code -> {money, used}
    }

    private static final class Photo {
        int id, user, model, label, w, h;
        String kind, category, order, task;
        long orderTime;
        Integer hd;
        boolean addition;
    }

    private static final class Task {
        String id;
        int user, polls;
        boolean started = true;
        final List<Integer> photos = new ArrayList<>();
    }

    private static final class Order {
        int id, user, fee, original, count, fileSize;
        String kind, target, coupon, paymentId;
        boolean autoSave, paid;
        List<Integer> photos = List.of();
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;
    private final Config cfg;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> slots = new HashMap<>(); // upload key -> owner
    private final Map<Integer, String> images = new HashMap<>(); // image id -> upload key
    private final Map<Integer, Photo> photos = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int seq;

    private StubServer(JsonObject data) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        cfg = new Config(data, p -> p.startsWith("http://") || p.startsWith("https://") ? p : base + p);
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with the data file of -Dstub.data or stubs/server/data.json. */
    public static StubServer start() {
        try {
            Path data = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
            return new StubServer(JsonParser.parseString(Files.readString(data)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The only way an order becomes paid; its goods are delivered as the real server would. */
    public synchronized void markPaid(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (o.paid) {
            return;
        }
        o.paid = true;
        User u = user(o.user);
        if (o.coupon != null) {
            u.coupons.get(o.coupon)[1] = 1;
        }
        if ("photo".equals(o.kind)) {
            for (int id : o.photos) {
                Photo p = photos.get(id);
                deliver(p);
                Task t = p.task == null ? null : tasks.get(p.task);
                if (t != null) {
                    t.started = true;
                }
            }
            return;
        }
        u.credits += o.count;
        if ("package".equals(o.kind)) {
            u.bonus += o.count; // the order's fre: a package bought at the make limit makes again
        }
        if ("hd".equals(o.kind)) {
            Photo p = byOrder(u, o.target);
            u.credits -= o.count;
            p.hd = o.fileSize;
        } else if (o.autoSave) {
            for (int id : o.photos) {
                Photo p = photos.get(id);
                if (p.order == null && u.credits > 0) {
                    u.credits--;
                    deliver(p);
                }
            }
        }
    }

    /** How many times the app sent the named record (a share record of page P is "share:P"). */
    public synchronized int recorded(String name) {
        return counts.getOrDefault(name, 0);
    }

    /** The requests the app sent, in order, as "METHOD path" (for tests). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            try {
                synchronized (this) {
                    out = dispatch(ex);
                }
            } catch (Err e) {
                code = e.code;
                out = Map.of("error", e.getMessage());
            } catch (RuntimeException e) {
                code = 400;
                out = Map.of("error", "bad request: " + e);
            } catch (Exception | Error e) {
                code = 500;
                out = Map.of("error", String.valueOf(e));
            }
            Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8",
                    GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(code, raw.bytes().length == 0 ? -1 : raw.bytes().length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.bytes());
            }
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        requests.add(ex.getRequestMethod() + " " + path);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        User u = token == null ? null : tokens.get(token.replaceFirst("^Bearer ", ""));
        if (u != null) {
            ex.getResponseHeaders().set("User-ID", String.valueOf(u.id));
        }
        for (Route r : routes) {
            Matcher mt = r.path().matcher(path);
            if (!mt.matches() || !r.method().equals(ex.getRequestMethod())) {
                continue;
            }
            if (r.auth() && u == null) {
                throw new Err(401, token == null ? "not signed in" : "unknown or expired token");
            }
            JsonObject body = new JsonObject();
            if (raw.length > 0 && "POST".equals(r.method())) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : body;
            }
            return r.h().run(new Req(ex, mt, query(ex.getRequestURI().getRawQuery()), body, raw, u));
        }
        throw new Err(404, "no such endpoint: " + ex.getRequestMethod() + " /" + path);
    }

    private static Map<String, String> query(String q) {
        Map<String, String> r = new HashMap<>();
        if (q != null) {
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    r.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return r;
    }

    private void on(String method, String path, Handler h) {
        boolean auth = path.startsWith("private/");
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), auth, h));
    }

    private static int bi(Req q, String k) {
        JsonElement e = q.body().get(k);
        if (e == null || e.isJsonNull()) {
            throw new Err(400, k + " is required");
        }
        return e.getAsInt();
    }

    private static String bs(Req q, String k) {
        JsonElement e = q.body().get(k);
        if (e == null || e.isJsonNull()) {
            throw new Err(400, k + " is required");
        }
        return e.getAsString();
    }

    private static int pi(Req q, int n) {
        try {
            return Integer.parseInt(q.p(n));
        } catch (NumberFormatException e) {
            throw new Err(404, "no such id: " + q.p(n));
        }
    }

    private static Map<String, Object> m(Object... kv) {
        return Config.m(kv);
    }

    private int next() {
        return ++seq;
    }

    private User user(int id) {
        for (User u : tokens.values()) {
            if (u.id == id) {
                return u;
            }
        }
        throw new IllegalStateException("no user " + id);
    }

    private Object record(String name) {
        int n = counts.merge(name, 1, Integer::sum);
        return m("message", name + " recorded (" + n + ")");
    }

    // ---------------------------------------------------------------- images and photos

    private byte[] uploaded(Req q, int imageId) {
        String key = images.get(imageId);
        if (key == null || slots.get(key) != q.u().id) {
            throw new Err(404, "no such image: " + imageId);
        }
        return files.get(key);
    }

    /** The audit: an uploaded, decodable JPEG or PNG of at least the data's minimum size. */
    private BufferedImage audit(byte[] b) {
        if (b == null) {
            throw new Err(400, "image not uploaded yet");
        }
        BufferedImage img = Images.decode(b);
        if (img == null) {
            throw new Err(400, "image is not a JPEG or PNG picture");
        }
        JsonObject a = obj(cfg.d, "audit");
        int mw = i(a, "min_width", 1);
        int mh = i(a, "min_height", 1);
        if (img.getWidth() < mw || img.getHeight() < mh) {
            throw new Err(400, "image is too small: " + img.getWidth() + "x" + img.getHeight()
                    + ", at least " + mw + "x" + mh + " is needed");
        }
        return img;
    }

    private Photo photo(User u, BufferedImage src, String kind, String category, int model, int label, int w, int h) {
        Photo p = new Photo();
        p.id = next();
        p.user = u.id;
        p.kind = kind;
        p.category = category;
        p.model = model;
        p.label = label;
        p.w = w;
        p.h = h;
        BufferedImage full = Images.fit(src, w, h);
        files.put("p" + p.id + ".jpg", Images.jpeg(full));
        files.put("p" + p.id + "s.jpg", Images.jpeg(Images.blur(full, 2)));
        photos.put(p.id, p);
        return p;
    }

    private Photo model(User u, BufferedImage src, Config.Model md) {
        return photo(u, src, md.kind, md.category, md.id, md.label, md.w, md.h);
    }

    private Config.Model model(int id, String kind) {
        Config.Model md = cfg.model(id);
        if (md == null || !md.kind.equals(kind)) {
            throw new Err(404, "no such " + kind + " model: " + id);
        }
        return md;
    }

    private Photo own(Req q, int id) {
        Photo p = photos.get(id);
        if (p == null || p.user != q.u().id) {
            throw new Err(404, "no such photo: " + id);
        }
        return p;
    }

    /** A paid photo is served whole, an unpaid one as a soft preview of the same size (crop params fit both). */
    private String photoUrl(Photo p) {
        return base + "files/p" + p.id + (p.order != null || p.addition ? "" : "s") + ".jpg";
    }

    private void deliver(Photo p) {
        p.order = String.valueOf(next());
        p.orderTime = System.currentTimeMillis();
    }

    /** Only a portrait photo gets crop params: the app sets the cut strips in a column right of the photo. */
    private Map<String, Object> crop(Photo p) {
        return p.h <= p.w ? null : m("head_params", m("top", p.h / 8, "left", p.w / 4, "size", List.of(p.w / 2, p.h / 2)),
                "half_body_head_params", m("top", p.h / 16, "left", p.w / 8, "size", List.of(p.w * 3 / 4, p.h * 3 / 4)),
                "whole_body_head_params", m("right", p.w * 3 / 4, "left", p.w / 4, "size", List.of(p.w * 5 / 4, p.h)));
    }

    private Map<String, Object> params(Photo p) {
        return m("photo_id", p.id, "url", photoUrl(p), "category_key", p.category, "model_id", p.model,
                "label_id", p.label, "crop_params", crop(p), "size", List.of(p.w, p.h),
                "state", p.order != null ? "PAID" : "UNPAID");
    }

    private Map<String, Object> orderBean(Photo p) {
        return m("order_id", p.order, "image_url", photoUrl(p), "crop_params", crop(p), "size", List.of(p.w, p.h),
                "definition", p.hd != null ? "ULTRA-HD-IMAGE" : "STANDARD", "file_size", files.get("p" + p.id + ".jpg").length,
                "ultra_hd_image_file_size", p.hd);
    }

    private Map<String, Object> orderInfo(Photo p) {
        Map<String, Object> r = orderBean(p);
        r.put("create_time", (int) (p.orderTime / 1000));
        if ("refine".equals(p.kind)) {
            r.put("ai_idphoto", m("handle_state", done(tasks.get(p.task)) ? "SUCCEED" : "BEING_PROCESSED", "task_id", p.task));
        }
        return r;
    }

    private Photo byOrder(User u, String orderId) {
        for (Photo p : photos.values()) {
            if (p.user == u.id && orderId.equals(p.order)) {
                return p;
            }
        }
        throw new Err(404, "no such image order: " + orderId);
    }

    // ---------------------------------------------------------------- tasks

    private Task task(User u, List<Photo> ps) {
        Task t = new Task();
        t.id = "t" + next();
        t.user = u.id;
        for (Photo p : ps) {
            t.photos.add(p.id);
            p.task = t.id;
        }
        tasks.put(t.id, t);
        return t;
    }

    private Task task(Req q, String id) {
        Task t = tasks.get(id);
        if (t == null || t.user != q.u().id) {
            throw new Err(404, "no such task: " + id);
        }
        return t;
    }

    /** Counts a poll; true while the task is still being made (the first data "pending_polls" polls). */
    private boolean pending(Task t) {
        return !t.started || ++t.polls <= i(obj(cfg.d, "make"), "pending_polls", 1);
    }

    private boolean done(Task t) {
        return t != null && t.started && t.polls > i(obj(cfg.d, "make"), "pending_polls", 1);
    }

    private int makesLeft(User u) {
        return i(obj(cfg.d, "make"), "limit", 0) + u.bonus - u.made;
    }

    private void useMake(User u) {
        if (makesLeft(u) <= 0) {
            throw new Err(403, "no makes left");
        }
        u.made++;
    }

    /** item_task_id chains the photos of one task: "t7", then "t7-1", "t7-2", ... */
    private Object chain(Req q) {
        String[] id = q.p(1).split("-");
        Task t = task(q, id[0]);
        int n = id.length > 1 ? Integer.parseInt(id[1]) : 0;
        if (n == 0 && pending(t)) {
            return m("message", "processing");
        }
        if (n >= t.photos.size()) {
            throw new Err(404, "no such task: " + q.p(1));
        }
        Map<String, Object> r = m("photo_params", params(photos.get(t.photos.get(n))));
        if (n + 1 < t.photos.size()) {
            r.put("item_task_id", t.id + "-" + (n + 1));
        }
        return r;
    }

    // ---------------------------------------------------------------- orders

    private Order order(User u, String kind, int original, int count) {
        Order o = new Order();
        o.id = next();
        o.user = u.id;
        o.kind = kind;
        o.original = original;
        o.count = count;
        o.fee = original;
        int best = 0;
        for (Map.Entry<String, int[]> c : u.coupons.entrySet()) {
            if (c.getValue()[1] == 0 && c.getValue()[0] > best) {
                best = c.getValue()[0];
                o.coupon = c.getKey();
            }
        }
        o.fee = original - Math.min(best, original);
        orders.put(o.id, o);
        return o;
    }

    private Map<String, Object> created(Order o) {
        return m("order_id", String.valueOf(o.id), "paid_fee", o.fee, "fre", o.count, "state", "UNPAID",
                "discounts", o.coupon == null ? null : m("original_amount", o.original, "discount_amount", o.original - o.fee));
    }

    private Object photoOrder(Req q, String kind, int price) {
        Photo p = own(q, bi(q, "photo_id"));
        if (!kind.equals(p.kind) || p.addition) {
            throw new Err(404, "no such " + kind + " photo: " + p.id);
        }
        if (p.order != null) {
            throw new Err(400, "photo already paid");
        }
        Order o = order(q.u(), "photo", price, 1);
        o.photos = List.of(p.id);
        return created(o);
    }

    private Order payable(Req q) {
        Order o = owned(q);
        if (o.paid) {
            throw new Err(400, "order already paid");
        }
        return o;
    }

    /** The caller's order of the path; a payment's callback may come after the provider's notice paid it. */
    private Order owned(Req q) {
        Order o = orders.get(pi(q, 1));
        if (o == null || o.user != q.u().id) {
            throw new Err(404, "no such order: " + q.p(1));
        }
        return o;
    }

    private JsonObject pay() {
        return obj(cfg.d, "pay");
    }

    private int[] coupon(String code) {
        for (JsonElement e : arr(cfg.d, "coupons")) {
            if (code.equals(s(e.getAsJsonObject(), "code", null))) {
                return new int[] {i(e.getAsJsonObject(), "money", 0), 0};
            }
        }
        throw new Err(404, "unknown coupon code");
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("GET", "img/(\\d+)x(\\d+)/([0-9a-fA-F]{6})\\.png", q -> {
            int w = pi(q, 1);
            int h = pi(q, 2);
            if (w < 1 || h < 1 || w > 2048 || h > 2048) {
                throw new Err(404, "no such image");
            }
            return new Raw("image/png", Images.solidPng(w, h, Integer.parseInt(q.p(3), 16)));
        });
        on("PUT", "upload/{key}", q -> {
            if (!slots.containsKey(q.p(1))) {
                throw new Err(404, "no such upload");
            }
            if (q.raw().length > i(obj(cfg.d, "audit"), "max_bytes", Integer.MAX_VALUE)) {
                throw new Err(413, "upload too large");
            }
            files.put(q.p(1), q.raw());
            return new Raw("text/plain", new byte[0]);
        });
        on("GET", "files/{key}", q -> {
            byte[] b = files.get(q.p(1));
            if (b == null) {
                throw new Err(404, "no such file");
            }
            String f = Images.format(b);
            return new Raw(f == null ? "application/octet-stream" : "image/" + f, b);
        });
        on("GET", "api/app/{app_key}/{platform}/check", q -> {
            for (JsonElement e : arr(cfg.d, "partners")) {
                JsonObject p = e.getAsJsonObject();
                if (q.p(1).equals(s(p, "app_key", null)) && q.p(2).equals(s(p, "platform", null))) {
                    return m("params", m("code", s(p, "code", "")));
                }
            }
            return m("params", null);
        });

        // public
        on("POST", "public/tourist", q -> {
            User u = new User();
            u.id = next();
            if (q.body().has("device") && q.body().get("device").isJsonObject()) {
                u.device = q.body().getAsJsonObject("device");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            q.ex().getResponseHeaders().set("User-ID", String.valueOf(u.id));
            return m("authorization", token, "user_id", String.valueOf(u.id));
        });
        on("GET", "public/version_detection", q -> cfg.version(q.ex().getRequestHeaders().getFirst("App-Version")));
        on("GET", "public/config/banana_model", q -> cfg.groupedModels("banana"));
        on("GET", "public/config/ai-beauty-idphoto", q -> cfg.groupedModels("refine"));
        on("GET", "public/config/cartoon_avatar", q -> cfg.cartoon());
        on("GET", "public/config/star", q -> cfg.star(Boolean.parseBoolean(q.query().get("support_banana"))));
        on("GET", "public/config/home-models/labels", q -> cfg.homeLabelModels(q.query().get("model_version")));
        on("GET", "public/config/home-models", q -> cfg.homeModels(q.query().get("category")));
        on("GET", "public/model/labels", q -> cfg.labels());
        on("GET", "public/config/price", q -> cfg.price());
        on("GET", "public/language/ip/verify", q -> {
            String ip = q.ex().getRemoteAddress().getAddress().getHostAddress();
            for (JsonElement e : arr(cfg.d, "verified_ips")) {
                if (e.getAsString().equals(ip)) {
                    return m("res", true);
                }
            }
            return m("res", false);
        });
        on("POST", "public/server/record", q -> record("server_record"));

        // config and records
        on("GET", "private/config/params", q -> cfg.params());
        on("GET", "private/model/{model_id}", q -> {
            Config.Model md = cfg.model(pi(q, 1));
            if (md == null) {
                throw new Err(404, "no such model: " + q.p(1));
            }
            return m("url", cfg.modelUrl(md), "model_id", md.id);
        });
        on("POST", "private/feedback/negative_comment", q -> {
            bs(q, "content");
            return record("negative_comment:" + bs(q, "scene"));
        });
        on("POST", "private/feedback/view_more", q -> {
            bs(q, "content");
            return record("feedback");
        });
        on("POST", "private/share/record", q -> record("share:" + bs(q, "page")));
        on("POST", "private/user_behavior", q -> record("behavior:" + bs(q, "scene") + ":" + bi(q, "key")));
        on("POST", "private/models/exposure", q -> {
            JsonArray ids = q.body().has("model_ids") ? q.body().getAsJsonArray("model_ids") : new JsonArray();
            for (JsonElement e : ids) {
                counts.merge("exposure:" + e.getAsInt(), 1, Integer::sum);
            }
            record("exposure");
            return m("message", "OK");
        });
        on("GET", "private/share/info/trace", q -> {
            String page = q.query().get("page_name");
            String type = q.query().get("share_type");
            if (page == null || type == null) {
                throw new Err(400, "page_name and share_type are required");
            }
            JsonObject s = obj(cfg.d, "share");
            return m("name", s(s, "name", ""), "type", type,
                    "url", cfg.url(s(s, "url", "")) + "?page=" + URLEncoder.encode(page, StandardCharsets.UTF_8)
                            + "&type=" + URLEncoder.encode(type, StandardCharsets.UTF_8) + "&user=" + q.u().id,
                    "title", s(s, "title", ""), "content", s(s, "content", ""),
                    "image_url", cfg.url(s(s, "image", "")));
        });
        on("POST", "private/share/photo_gallery", q -> {
            String code = bs(q, "code");
            for (JsonElement e : arr(cfg.d, "partners")) {
                if (code.equals(s(e.getAsJsonObject(), "code", null))) {
                    return m("code", 200);
                }
            }
            throw new Err(404, "unknown partner code");
        });

        // user
        on("GET", "private/user/info", q -> {
            int paid = 0;
            for (Photo p : photos.values()) {
                paid += p.user == q.u().id && p.order != null ? 1 : 0;
            }
            return m("paid_photo_num", paid, "remaining_times", q.u().credits);
        });
        on("GET", "private/user/info/residue_make_fre", q -> m("make_num", Math.max(0, makesLeft(q.u())), "can_make", makesLeft(q.u()) > 0));
        on("POST", "private/personal_info/email", q -> {
            String email = bs(q, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Err(400, "not an email address");
            }
            q.u().email = email;
            return m("message", "email saved");
        });
        on("GET", "private/user/personal_info", q -> {
            List<Object> items = new ArrayList<>();
            for (JsonElement e : arr(cfg.d, "personal_info")) {
                JsonObject it = e.getAsJsonObject();
                List<String> values = new ArrayList<>();
                String source = s(it, "source", "");
                if ("device".equals(source)) {
                    for (Map.Entry<String, JsonElement> d : q.u().device.entrySet()) {
                        if (d.getValue().isJsonPrimitive() && !d.getValue().getAsString().isEmpty()) {
                            values.add(d.getValue().getAsString());
                        }
                    }
                } else if ("images".equals(source)) {
                    for (Map.Entry<Integer, String> im : images.entrySet()) {
                        if (slots.get(im.getValue()) == q.u().id && files.containsKey(im.getValue())) {
                            values.add(String.valueOf(im.getKey()));
                        }
                    }
                } else if ("email".equals(source) && q.u().email != null) {
                    values.add(q.u().email);
                }
                items.add(m("collection_num", String.valueOf(values.size()), "name", s(it, "name", ""),
                        "objective", s(it, "objective", ""), "scene", s(it, "scene", ""), "values", values));
            }
            return m("data", items);
        });
        on("POST", "private/redeem_code", q -> {
            String code = bs(q, "code");
            for (JsonElement e : arr(cfg.d, "redeem_codes")) {
                JsonObject c = e.getAsJsonObject();
                if (code.equals(s(c, "code", null))) {
                    if (!q.u().redeemed.add(code)) {
                        throw new Err(400, "code already redeemed");
                    }
                    q.u().bonus += i(c, "fre", 0);
                    q.u().credits += i(c, "times", 0);
                    return m("fre", i(c, "fre", 0), "remaining_times", q.u().credits);
                }
            }
            throw new Err(404, "unknown redeem code");
        });
        on("GET", "private/discount_coupon", q -> {
            List<Object> list = new ArrayList<>();
            q.u().coupons.forEach((code, c) -> list.add(m("money", c[0], "code", code, "status", c[1] == 1 ? "USED" : "UNUSED")));
            return m("discount_coupon_used", list);
        });
        on("POST", "private/discount_coupon/conversion/check", q -> {
            String code = bs(q, "code");
            coupon(code);
            return m("state", !q.u().coupons.containsKey(code), "code", code);
        });
        on("POST", "private/discount_coupon/conversion", q -> {
            String code = bs(q, "code");
            int[] c = coupon(code);
            if (q.u().coupons.containsKey(code)) {
                throw new Err(400, "coupon already converted");
            }
            q.u().coupons.put(code, c);
            return m("money", c[0], "code", code, "status", "UNUSED");
        });

        // uploads and audits
        on("GET", "private/image/upload", q -> {
            int id = next();
            String key = UUID.randomUUID().toString();
            slots.put(key, q.u().id);
            images.put(id, key);
            return m("put_url", base + "upload/" + key, "preview_url", base + "files/" + key, "image_id", id);
        });
        on("GET", "private/template/upload", q -> {
            String key = UUID.randomUUID().toString();
            slots.put(key, q.u().id);
            return m("put_url", base + "upload/" + key, "review_url", base + "files/" + key, "model_key", key);
        });
        on("GET", "private/image/(\\d+)/audit", q -> {
            audit(uploaded(q, pi(q, 1)));
            return m("message", "image passed");
        });
        on("GET", "private/image/custom_model/{model_key}/audit", q -> {
            audit(template(q, q.p(1)));
            return m("message", "template passed");
        });
        on("POST", "private/ai-idphoto/image-crop", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            Config.Model md = cfg.model(bi(q, "model_id"));
            if (md == null) {
                throw new Err(404, "no such model: " + bi(q, "model_id"));
            }
            String key = "c" + next() + ".jpg";
            files.put(key, Images.jpeg(Images.fit(src, md.w, md.h)));
            return m("image_url", base + "files/" + key, "size", List.of(md.w, md.h));
        });
        on("POST", "private/ai-idphoto/blur", q -> {
            bs(q, "blur_type");
            BufferedImage src;
            if (q.body().has("photo_id") && !q.body().get("photo_id").isJsonNull()) {
                src = Images.decode(files.get("p" + own(q, bi(q, "photo_id")).id + ".jpg"));
            } else {
                Config.Model md = cfg.model(bi(q, "model_id"));
                if (md == null) {
                    throw new Err(404, "no such model: " + bi(q, "model_id"));
                }
                src = Images.decode(Images.solidPng(md.w, md.h, Integer.parseInt(md.color, 16)));
            }
            String key = "b" + next() + ".jpg";
            files.put(key, Images.jpeg(Images.blur(src, 8)));
            return m("url", base + "files/" + key, "size", List.of(src.getWidth(), src.getHeight()));
        });

        // making
        on("POST", "private/image/make", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            JsonObject dict = q.body().has("labels") && q.body().get("labels").isJsonObject()
                    ? obj(q.body().getAsJsonObject("labels"), "dict_label_model_ids") : new JsonObject();
            JsonObject mk = obj(cfg.d, "make");
            String sex = s(mk, "default_sex", "female");
            String group = s(mk, "default_age_group", "adult");
            String cat = q.body().has("category_key") && !q.body().get("category_key").isJsonNull()
                    ? q.body().get("category_key").getAsString() : null;
            List<Config.Model> chosen = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : dict.entrySet()) {
                chosen.add(model(Integer.parseInt(e.getKey()), "photo"));
            }
            if (!chosen.isEmpty()) {
                sex = chosen.get(0).sex;
                group = chosen.get(0).ageGroup;
            } else {
                for (Config.Model md : cfg.of("photo", sex)) {
                    if (cat == null || cat.equals(md.category)) {
                        chosen.add(md);
                    }
                }
            }
            if (chosen.isEmpty()) {
                throw new Err(404, "no models for this request");
            }
            useMake(q.u());
            List<Photo> made = new ArrayList<>();
            Map<String, Integer> perCategory = new LinkedHashMap<>();
            for (Config.Model md : chosen) {
                Photo p = model(q.u(), src, md);
                if (dict.has(String.valueOf(md.id))) {
                    p.label = dict.get(String.valueOf(md.id)).getAsInt();
                }
                made.add(p);
                perCategory.merge(md.category, 1, Integer::sum);
            }
            List<Object> beans = new ArrayList<>();
            perCategory.forEach((key, n) -> beans.add(m("category_name", categoryName(key), "category_key", key, "model_num", n)));
            return m("models", beans, "task_id", task(q.u(), made).id, "age_group", group, "sex", sex);
        });
        on("GET", "private/image/task/{task_id}", this::chain);
        on("GET", "private/image/custom_model/task/{task_id}", this::chain);
        on("POST", "private/image/custom_model/make", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            BufferedImage tpl = audit(template(q, bs(q, "model_key")));
            useMake(q.u());
            double k = Math.min(1.0, 800.0 / Math.max(tpl.getWidth(), tpl.getHeight()));
            Photo p = photo(q.u(), src, "custom", "CUSTOM", 0, 0,
                    Math.max(1, (int) (tpl.getWidth() * k)), Math.max(1, (int) (tpl.getHeight() * k)));
            return m("task_id", task(q.u(), List.of(p)).id);
        });
        on("POST", "private/image/banana_model/make", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            Photo p = model(q.u(), src, model(bi(q, "model_id"), "banana"));
            return m("task_id", task(q.u(), List.of(p)).id);
        });
        on("GET", "private/image/banana_model/task/{task_id}", q -> {
            Task t = task(q, q.p(1));
            return pending(t) ? m("message", "processing") : m("photo_params", params(photos.get(t.photos.get(0))));
        });
        on("POST", "private/cartoon_avatar/make", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            Photo p = model(q.u(), src, model(bi(q, "style_id"), "cartoon"));
            return m("task_id", task(q.u(), List.of(p)).id);
        });
        on("POST", "private/cartoon_avatar/make/addition", q -> {
            Photo paid = paidCartoon(q.u());
            if (paid == null) {
                throw new Err(403, "no paid cartoon avatar order");
            }
            if (q.u().additionTask == null) {
                Config.Model style = cfg.model(paid.model);
                BufferedImage src = Images.decode(files.get("p" + paid.id + ".jpg"));
                List<Photo> extra = new ArrayList<>();
                for (Config.Model md : cfg.of("cartoon", style.sex)) {
                    if (md.id != style.id) {
                        Photo p = model(q.u(), src, md);
                        p.addition = true;
                        extra.add(p);
                    }
                }
                q.u().additionTask = task(q.u(), extra).id;
            }
            return m("task_id", q.u().additionTask);
        });
        on("GET", "private/cartoon_avatar/task/{task_id}", q -> {
            Task t = task(q, q.p(1));
            if (pending(t)) {
                return m("message", "processing");
            }
            List<Object> list = new ArrayList<>();
            for (int id : t.photos) {
                list.add(params(photos.get(id)));
            }
            return m("photo_params", list);
        });
        on("POST", "private/ai-idphoto/make", q -> {
            BufferedImage src = audit(uploaded(q, bi(q, "image_id")));
            // The refine screen sends a refine model, the blur screen the model its photo was made by.
            Config.Model md = cfg.model(bi(q, "model_id"));
            if (md == null) {
                throw new Err(404, "no such model: " + bi(q, "model_id"));
            }
            Photo p = photo(q.u(), src, "refine", md.category, md.id, md.label, md.w, md.h);
            Task t = task(q.u(), List.of(p));
            t.started = q.body().has("immediate_processing") && q.body().get("immediate_processing").getAsBoolean();
            return m("photo_id", p.id, "state", t.started ? "BEING_PROCESSED" : "WAITING_FOR_PAYMENT", "task_id", t.id);
        });
        on("GET", "private/ai-idphoto/{task_id}", q -> {
            Task t = task(q, q.p(1));
            return pending(t) ? m("message", "processing") : m("photo_params", params(photos.get(t.photos.get(0))));
        });

        // orders
        on("GET", "private/image/order", q -> {
            List<Photo> mine = new ArrayList<>();
            for (Photo p : photos.values()) {
                if (p.user == q.u().id && p.order != null) {
                    mine.add(p);
                }
            }
            mine.sort(Comparator.comparingLong((Photo p) -> p.orderTime).thenComparingInt(p -> p.id).reversed());
            List<Object> data = new ArrayList<>();
            for (Photo p : mine) {
                data.add(orderInfo(p));
            }
            return m("data", data, "evaluation_enabled", i(cfg.d, "evaluation_after_orders", 0) > 0
                    && mine.size() >= i(cfg.d, "evaluation_after_orders", 0), "additional_cartoon_avatar", addition(q.u()));
        });
        on("POST", "private/image/order", q -> {
            List<Photo> ps = new ArrayList<>();
            int needed = 0;
            for (JsonElement e : arr(q.body(), "photo_ids")) {
                Photo p = own(q, e.getAsInt());
                ps.add(p);
                needed += p.order == null ? 1 : 0;
            }
            if (ps.isEmpty()) {
                throw new Err(400, "photo_ids is empty");
            }
            if (q.u().credits < needed) {
                throw new Err(403, "not enough remaining times: " + needed + " needed, " + q.u().credits + " left");
            }
            List<Object> beans = new ArrayList<>();
            for (Photo p : ps) {
                if (p.order == null) {
                    q.u().credits--;
                    deliver(p);
                }
                beans.add(orderBean(p));
            }
            return m("orders", beans);
        });
        on("POST", "private/image/order/ultra_hd_image", q -> {
            Photo p = byOrder(q.u(), bs(q, "order_id"));
            int cost = cfg.price("ultra_hd_image");
            if (q.u().credits < cost) {
                throw new Err(403, "not enough remaining times: " + cost + " needed, " + q.u().credits + " left");
            }
            q.u().credits -= cost;
            p.hd = bi(q, "file_size");
            return m("orders", List.of(orderBean(p)));
        });
        on("GET", "private/image/order/{order_id}/details", q -> orderInfo(byOrder(q.u(), q.p(1))));
        on("GET", "private/image/(\\d+)/details", q -> {
            Photo p = own(q, pi(q, 1));
            if (p.order == null) {
                throw new Err(403, "photo not paid");
            }
            return orderBean(p);
        });
        on("POST", "private/package/order", q -> {
            JsonObject b = q.body();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : arr(b, "photo_ids")) {
                ids.add(own(q, e.getAsInt()).id);
            }
            JsonObject prices = obj(cfg.d, "prices");
            int count;
            int original;
            if (!b.has("photo_num") || b.get("photo_num").isJsonNull()) {
                count = i(obj(prices, "photo_package"), "photo_num", 0);
                original = i(obj(prices, "photo_package"), "price", 0);
            } else {
                count = bi(q, "photo_num");
                if (count < 1) {
                    throw new Err(400, "photo_num must be at least 1");
                }
                JsonArray steps = arr(prices, "gradient_price");
                boolean gradient = b.has("gradient_price") && !b.get("gradient_price").isJsonNull()
                        && b.get("gradient_price").getAsBoolean() && steps.size() > 0;
                original = 0;
                for (int n = 0; n < count; n++) {
                    original += gradient ? steps.get(Math.min(n, steps.size() - 1)).getAsInt() : cfg.price("single");
                }
            }
            Order o = order(q.u(), "package", original, count);
            o.photos = ids;
            o.autoSave = !b.has("auto_save") || b.get("auto_save").isJsonNull() || b.get("auto_save").getAsBoolean();
            return created(o);
        });
        on("POST", "private/package/order/ultra_hd_image", q -> {
            String target = byOrder(q.u(), bs(q, "order_id")).order;
            int cost = cfg.price("ultra_hd_image");
            Order o = order(q.u(), "hd", cfg.price("single") * cost, cost);
            o.target = target;
            o.fileSize = bi(q, "file_size");
            return created(o);
        });
        on("POST", "private/package/order/ai-idphoto", q -> photoOrder(q, "refine", cfg.price("ai_idphoto")));
        on("POST", "private/package/order/banana", q -> photoOrder(q, "banana", cfg.price("banana")));
        on("POST", "private/package/cartoon_avatar/order", q -> photoOrder(q, "cartoon",
                i(obj(obj(cfg.d, "prices"), "cartoon_avatar"), "single_price", 0)));
        on("GET", "private/package/order/{order_id}/state", q -> {
            Order o = owned(q);
            return m("paid_price", o.paid ? o.fee : 0, "state", o.paid ? "PAID" : "UNPAID");
        });

        // payment: no provider stands behind these, so each leaves the order unpaid
        on("GET", "private/package/order/{order_id}/pay/alipay/app", q -> {
            Order o = payable(q);
            // The string carries no sign or sign_type field, which Alipay's app payment requires,
            // and the amount is the fee in cents written as yuan: a fee of 1999 gives 19.99, a fee
            // of 5 gives 0.05.
            String params = "app_id=" + s(pay(), "alipay_app_id", "") + "&out_trade_no=" + o.id
                    + "&total_amount=" + String.format("%d.%02d", o.fee / 100, o.fee % 100);
            return m("pay_params", params, "paid_fee", o.fee, "order_id", String.valueOf(o.id));
        });
        on("GET", "private/package/order/{order_id}/pay/wechat/app", q -> {
            Order o = payable(q);
            // The signature is always empty and the prepayid is made up from the order id, whereas
            // WeChat Pay's app payment expects a prepay id it issued and parameters signed by the
            // merchant.
            return m("pay_params", m("appid", s(pay(), "wechat_appid", ""), "partnerid", s(pay(), "wechat_partnerid", ""),
                    "prepayid", "prepay-" + o.id, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", System.currentTimeMillis() / 1000, "package", s(pay(), "wechat_package", ""), "signature", ""),
                    "paid_fee", o.fee, "order_id", String.valueOf(o.id));
        });
        on("GET", "private/package/order/{order_id}/pay/paypal", q -> {
            Order o = payable(q);
            o.paymentId = "PAYID-" + o.id + "-" + next();
            return m("order_id", String.valueOf(o.id), "paid_fee", o.fee,
                    "pay_params", m("payment_id", o.paymentId, "env", s(pay(), "paypal_env", "")));
        });
        on("POST", "private/package/order/{order_id}/pay/paypal/callback", q -> {
            Order o = owned(q);
            // Only the payment_id this stub handed out is compared; no call is made to PayPal, and
            // the answer is the same whether or not the order has been paid.
            if (o.paymentId == null || !o.paymentId.equals(bs(q, "payment_id"))) {
                throw new Err(400, "unknown payment_id");
            }
            return m("order_id", String.valueOf(o.id), "paid_fee", o.fee,
                    "pay_params", m("payment_id", o.paymentId, "env", s(pay(), "paypal_env", "")));
        });
        on("GET", "private/package/order/{order_id}/pay/google", q -> {
            Order o = payable(q);
            return m("order_id", String.valueOf(o.id), "paid_fee", o.fee, "product_id", s(pay(), "google_product_prefix", "") + o.fee);
        });
        on("POST", "private/package/order/{order_id}/pay/google/callback", q -> {
            Order o = owned(q);
            // The product id is checked only against the configured prefix plus the fee;
            // trade_number must be present but is not verified with Google Play, and the order's
            // state is reported as it stands.
            if (!bs(q, "product_id").equals(s(pay(), "google_product_prefix", "") + o.fee)) {
                throw new Err(400, "product_id does not match the order");
            }
            bs(q, "trade_number");
            return m("order_id", String.valueOf(o.id), "state", o.paid ? "PAID" : "UNPAID");
        });
        on("GET", "private/package/order/{order_id}/pay/free", q -> {
            Order o = payable(q);
            if (o.fee > 0) {
                throw new Err(400, "order is not free");
            }
            return m("order_id", String.valueOf(o.id));
        });
    }

    private byte[] template(Req q, String key) {
        if (images.containsValue(key) || slots.get(key) == null || slots.get(key) != q.u().id) {
            throw new Err(404, "no such custom model: " + key);
        }
        return files.get(key);
    }

    private String categoryName(String key) {
        for (JsonElement e : arr(cfg.d, "categories")) {
            if (key.equals(s(e.getAsJsonObject(), "key", null))) {
                return s(e.getAsJsonObject(), "name", key);
            }
        }
        return key;
    }

    private Photo paidCartoon(User u) {
        Photo last = null;
        for (Photo p : photos.values()) {
            if (p.user == u.id && "cartoon".equals(p.kind) && !p.addition && p.order != null) {
                last = p;
            }
        }
        return last;
    }

    /** Extra cartoon styles that come with a paid cartoon avatar: offered, being made, or made. */
    private Object addition(User u) {
        Photo paid = paidCartoon(u);
        if (paid == null) {
            return null;
        }
        Config.Model style = cfg.model(paid.model);
        Task t = u.additionTask == null ? null : tasks.get(u.additionTask);
        List<Object> list = new ArrayList<>();
        if (done(t)) {
            for (int id : t.photos) {
                list.add(m("photo_id", id, "url", photoUrl(photos.get(id))));
            }
        }
        return m("photos", list, "task_id", u.additionTask, "make_params", m("group", style.ageGroup, "sex", style.sex),
                "state", t == null ? "PREPARE_TO_COMPLETE" : done(t) ? "SUCCESS" : "IN_PROCESS");
    }
}
