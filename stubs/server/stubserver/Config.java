// Stand-in for the app's server, which can't be had: the configuration it hands out (home labels
// and models, labels, star, banana, refine and cartoon models, prices, params, version), built
// from the plain data file (stubs/server/data.json) so that each answer follows from that data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

final class Config {
    static final String[] SEXES = {"male", "female", "child"};

    static final class Model {
        int id;
        int label;
        int age;
        int w;
        int h;
        String kind;
        String sex;
        String category;
        String ageGroup;
        String color;
        String sample;
    }

    final JsonObject d;
    final List<Model> models = new ArrayList<>();
    private final UnaryOperator<String> url;

    Config(JsonObject d, UnaryOperator<String> resolve) {
        this.d = d;
        this.url = resolve;
        for (JsonElement e : arr(d, "models")) {
            JsonObject o = e.getAsJsonObject();
            Model m = new Model();
            m.id = i(o, "id", 0);
            m.kind = s(o, "kind", "photo");
            m.sex = s(o, "sex", "female");
            m.label = i(o, "label", 0);
            m.category = s(o, "category", m.kind);
            m.age = i(o, "age", 0);
            m.ageGroup = s(o, "age_group", "child".equals(m.sex) ? "child" : "adult");
            JsonArray size = arr(o, "size");
            m.w = size.size() == 2 ? size.get(0).getAsInt() : 300;
            m.h = size.size() == 2 ? size.get(1).getAsInt() : 400;
            m.color = s(o, "color", "cccccc").replace("#", "");
            m.sample = s(o, "sample", m.color).replace("#", "");
            models.add(m);
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static int i(JsonObject o, String k, int def) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsInt() : def;
    }

    static String s(JsonObject o, String k, String def) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : def;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            r.put((String) kv[n], kv[n + 1]);
        }
        return r;
    }

    String url(String path) {
        return url.apply(path);
    }

    String modelUrl(Model m) {
        return url("img/" + m.w + "x" + m.h + "/" + m.color + ".png");
    }

    Model model(int id) {
        for (Model m : models) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    List<Model> of(String kind, String sex) {
        List<Model> r = new ArrayList<>();
        for (Model m : models) {
            if (m.kind.equals(kind) && (sex == null || m.sex.equals(sex))) {
                r.add(m);
            }
        }
        return r;
    }

    int price(String key) {
        return i(obj(d, "prices"), key, 0);
    }

    private String icon(String color) {
        return url("img/48x48/" + color.replace("#", "") + ".png");
    }

    /** A model version the caller already holds gets no models (it keeps its stored copy). */
    Object homeLabelModels(String version) {
        String ver = s(d, "label_model_version", "1");
        Map<String, Object> r = m("code", 200, "model_url_host", url(""), "model_version", ver);
        if (!ver.equals(version)) {
            Map<String, Object> all = new LinkedHashMap<>();
            for (Model x : of("photo", null)) {
                String u = modelUrl(x);
                all.put(String.valueOf(x.id), m("url", u, "encryption_url", u, "distinct_url", u,
                        "size", List.of(x.w, x.h), "label_id", x.label));
            }
            r.put("models", all);
        }
        for (String sex : SEXES) {
            List<Object> groups = new ArrayList<>();
            for (JsonElement ge : arr(d, "label_groups")) {
                JsonObject g = ge.getAsJsonObject();
                List<Object> labels = new ArrayList<>();
                for (JsonElement le : arr(d, "labels")) {
                    JsonObject l = le.getAsJsonObject();
                    if (!s(l, "group", "").equals(s(g, "name", ""))) {
                        continue;
                    }
                    List<Integer> ids = new ArrayList<>();
                    for (Model x : of("photo", sex)) {
                        if (x.label == i(l, "id", 0)) {
                            ids.add(x.id);
                        }
                    }
                    if (!ids.isEmpty()) {
                        labels.add(m("label_name", s(l, "name", ""), "label_id", i(l, "id", 0), "is_show", true,
                                "models", ids, "hot_tips", s(l, "hot_tips", null)));
                    }
                }
                if (!labels.isEmpty()) {
                    groups.add(m("name", s(g, "name", ""), "color", s(g, "color", "#000000"), "labels", labels));
                }
            }
            r.put(sex, groups);
        }
        return r;
    }

    Object labels() {
        List<Object> groups = new ArrayList<>();
        Map<String, Object> byLabel = new LinkedHashMap<>();
        for (JsonElement ge : arr(d, "label_groups")) {
            JsonObject g = ge.getAsJsonObject();
            List<Object> labels = new ArrayList<>();
            for (JsonElement le : arr(d, "labels")) {
                JsonObject l = le.getAsJsonObject();
                if (s(l, "group", "").equals(s(g, "name", ""))) {
                    labels.add(m("label_name", s(l, "name", ""), "url", icon(s(g, "color", "#cccccc")),
                            "label_id", String.valueOf(i(l, "id", 0))));
                    List<Object> beans = new ArrayList<>();
                    for (Model x : of("photo", null)) {
                        if (x.label == i(l, "id", 0)) {
                            beans.add(m("model_id", x.id, "category_key", x.category, "sex", x.sex,
                                    "age", x.age, "age_group", x.ageGroup));
                        }
                    }
                    byLabel.put(String.valueOf(i(l, "id", 0)), beans);
                }
            }
            groups.add(m("group_name", s(g, "name", ""),
                    "multiple_choice", g.has("multiple_choice") && g.get("multiple_choice").getAsBoolean(), "labels", labels));
        }
        return m("labels", groups, "label_models", byLabel, "unchecked_icon_url", url(s(d, "unchecked_icon", "")),
                "code", 200, "version", s(d, "label_model_version", "1"));
    }

    /** Models of the asked category; an absent or unknown category means the first one. */
    Object homeModels(String category) {
        List<Object> cats = new ArrayList<>();
        String chosen = null;
        for (JsonElement ce : arr(d, "categories")) {
            JsonObject c = ce.getAsJsonObject();
            String key = s(c, "key", "");
            if (chosen == null || key.equals(category)) {
                chosen = key;
            }
            cats.add(m("name", s(c, "name", key), "activate_url", url(s(c, "icon_on", "")),
                    "ordinary_url", url(s(c, "icon_off", ""))));
        }
        List<Object> list = new ArrayList<>();
        for (Model x : of("photo", null)) {
            if (x.category.equals(chosen)) {
                list.add(m("url", modelUrl(x), "model_id", x.id));
            }
        }
        Map<String, Object> r = m("models", list, "categorize", cats, "category", chosen == null ? "" : chosen);
        for (Map.Entry<String, JsonElement> e : obj(d, "home").entrySet()) {
            r.put(e.getKey(), e.getValue());
        }
        return r;
    }

    private List<Object> beans(String kind, String sex) {
        List<Object> r = new ArrayList<>();
        for (Model x : of(kind, sex)) {
            r.add("cartoon".equals(kind)
                    ? m("style_id", x.id, "result_url", modelUrl(x),
                            "original_url", url("img/" + x.w + "x" + x.h + "/" + x.sample + ".png"))
                    : m("model_id", x.id, "model_url", modelUrl(x)));
        }
        return r;
    }

    /** banana_model and ai-beauty-idphoto: {models: {male: {labels: [...]}, ...}}. */
    Object groupedModels(String kind) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String sex : SEXES) {
            r.put(sex, m("labels", beans(kind, sex)));
        }
        return m("models", r);
    }

    Object cartoon() {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String sex : SEXES) {
            r.put(sex, m("label", m("models", beans("cartoon", sex))));
        }
        return r;
    }

    /** One entry per key of data "star_keys" and sex; "NORMAL" gives one entry per label. */
    Object star(boolean supportBanana) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String sex : SEXES) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement ke : arr(d, "star_keys")) {
                String key = ke.getAsString();
                if ("BANANA".equals(key) && supportBanana && !beans("banana", sex).isEmpty()) {
                    list.add(m("key", key, "banana_models", m("models", beans("banana", sex))));
                } else if ("AI-IDPHOTO".equals(key) && !beans("refine", sex).isEmpty()) {
                    list.add(m("key", key, "ai_beauty_models", m("models", beans("refine", sex))));
                } else if ("CARTOON".equals(key) && !beans("cartoon", sex).isEmpty()) {
                    list.add(m("key", key, "cartoon_models", m("models", beans("cartoon", sex))));
                } else if ("NORMAL".equals(key)) {
                    for (JsonElement le : arr(d, "labels")) {
                        JsonObject l = le.getAsJsonObject();
                        List<Object> ms = new ArrayList<>();
                        for (Model x : of("photo", sex)) {
                            if (x.label == i(l, "id", 0)) {
                                ms.add(m("model_id", x.id, "model_url", modelUrl(x)));
                            }
                        }
                        if (!ms.isEmpty()) {
                            list.add(m("key", "NORMAL-" + i(l, "id", 0), "normal_models", m("label_id", i(l, "id", 0),
                                    "label_name", s(l, "name", ""), "color", groupColor(s(l, "group", "")), "models", ms)));
                        }
                    }
                }
            }
            for (int n = 0; n < list.size(); n++) {
                list.get(n).put("selected", n == 0);
            }
            r.put(sex, list);
        }
        return m("models", r);
    }

    private String groupColor(String group) {
        for (JsonElement ge : arr(d, "label_groups")) {
            if (s(ge.getAsJsonObject(), "name", "").equals(group)) {
                return s(ge.getAsJsonObject(), "color", "#000000");
            }
        }
        return "#000000";
    }

    Object price() {
        JsonObject p = obj(d, "prices");
        JsonObject pkg = obj(p, "photo_package");
        JsonObject cartoon = obj(p, "cartoon_avatar");
        return m("banana", i(p, "banana", 0), "single", i(p, "single", 0),
                "photo_package", m("price", i(pkg, "price", 0), "photo_num", i(pkg, "photo_num", 0)),
                "gradient_price", m("price_list", arr(p, "gradient_price")),
                "ultra_hd_image", i(p, "ultra_hd_image", 0),
                "cartoon_avatar_params", m("single_price", i(cartoon, "single_price", 0),
                        "order_additional_price", i(cartoon, "order_additional_price", 0)),
                "ai_idphoto", i(p, "ai_idphoto", 0));
    }

    Object params() {
        Map<String, Object> r = m("service_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (Map.Entry<String, JsonElement> e : obj(d, "home").entrySet()) {
            r.put(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : obj(d, "params").entrySet()) {
            r.put(e.getKey(), e.getValue());
        }
        return r;
    }

    /** NO_UPDATE unless the caller's App-Version is older than the latest one in the data. */
    Object version(String appVersion) {
        JsonObject v = obj(d, "version");
        JsonObject latest = obj(v, "latest");
        String type = appVersion != null && older(appVersion, s(latest, "version", ""))
                ? s(v, "update_type_when_older", "NO_UPDATE") : "NO_UPDATE";
        return m("latest_version", m("date", s(latest, "date", ""), "description", s(latest, "description", ""),
                "download_url", url(s(latest, "download_url", "")), "version", s(latest, "version", "")),
                "update_type", type);
    }

    static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length ? num(x[n]) : 0;
            int q = n < y.length ? num(y[n]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static int num(String t) {
        String digits = t.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
