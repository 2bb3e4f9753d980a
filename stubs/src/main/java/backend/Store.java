// Backend stand-in: the in-memory state, seeded from backend/seed.json; everything else is made by the calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {

    final JsonObject seed;
    final String baseUrl;
    /** SMS codes by purpose and phone: "type:mobile" to code. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Image captcha texts by img_id. */
    public final Map<String, String> imageCodes = new HashMap<>();
    /** Members by _id; each is the member's record (mobile, password, balances...). */
    public final Map<String, JsonObject> members = new java.util.LinkedHashMap<>();
    /** access_token to member _id. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Ledger rows of every member and kind: member_id, kind, amount, title, time. */
    public final java.util.List<JsonObject> ledger = new java.util.ArrayList<>();
    /** Cart lines by member _id; the Order module makes the lines (goods_id, spec_id, num...). */
    public final Map<String, java.util.List<JsonObject>> carts = new HashMap<>();
    /** Group purchases: _id, goods_id, need (members wanted), end (epoch ms), members [{member_id, nick_name, avatar}], leader first. */
    public final java.util.List<JsonObject> groups = new java.util.ArrayList<>();
    /** Orders of every member, oldest first (see newOrder); the Order module lists, pays and changes them. status: "0" unpaid,
     *  "1" paid (to ship), "2" shipped, "3" completed, "4" cancelled, "5" refunded; 待评价 = "3" with a goods line is_comment "0". */
    public final java.util.List<JsonObject> orders = new java.util.ArrayList<>();
    /** What was handed to the Alipay/WeChat SDKs, by order_sn; each has "paid" (true/false), which Order 1017 reports. */
    public final Map<String, JsonObject> payments = new HashMap<>();
    /** Circles (部落), oldest first: circle_id, title, leader_id, code, create_time, status (1 open), the seed circle_rule's
     *  max_num/day/targets_money/percent, members [{member_id, money, join_time}] (leader first), applies [{apply_id, member_id, status 1 new / 2 agreed}]. */
    public final java.util.List<JsonObject> circles = new java.util.ArrayList<>();
    /** Region names by code, from the region table the app ships (its asset province.json, which the build puts on the class
     *  path as backend/province.json): provinces, cities and districts. */
    final Map<String, String> regions = new HashMap<>();
    private int lastId;
    private final SecureRandom random = new SecureRandom();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            String text = new java.io.BufferedReader(in).lines().reduce("", (a, b) -> a + b + "\n");
            seed = JsonParser.parseString(text.replace("${BASE}", baseUrl)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("/backend/province.json"), StandardCharsets.UTF_8)) {
            addRegions(JsonParser.parseReader(in).getAsJsonArray());
        } catch (Exception e) {
            throw new IllegalStateException("province.json can't be read", e);
        }
    }

    private void addRegions(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject region = e.getAsJsonObject();
            regions.put(str(region, "code"), str(region, "name"));
            if (region.has("children")) {
                addRegions(region.getAsJsonArray("children"));
            }
        }
    }

    public JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    /** A random code of the given length from the given alphabet. */
    String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** Issues an SMS code for a phone and purpose and prints it in the server's log. */
    public String issueSmsCode(String mobile, String type) {
        String code = randomCode("0123456789", 6);
        smsCodes.put(type + ":" + mobile, code);
        System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and uses up the SMS code issued for this phone and purpose. */
    public void checkSmsCode(String mobile, String type, String code) {
        String issued = smsCodes.get(type + ":" + mobile);
        if (issued == null || !issued.equals(code)) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(type + ":" + mobile);
    }

    /** A new id, unique in this store. */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    /** The member the token belongs to; refused when the token is empty or unknown. */
    public JsonObject member(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw new Fail(Fail.NOT_LOGGED_IN, "请先登录");
        }
        return members.get(id);
    }

    /** The member of the request's access_token. */
    public JsonObject member(JsonObject data) {
        return member(str(data, "access_token"));
    }

    /** Appends a ledger row for the member and returns it. */
    public JsonObject addLedger(JsonObject member, String kind, double amount, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", nextId());
        row.addProperty("member_id", str(member, "_id"));
        row.addProperty("kind", kind);
        row.addProperty("amount", amount);
        row.addProperty("title", title);
        row.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        ledger.add(row);
        return row;
    }

    /** The member's balance of a ledger kind ("balance", "coin", "sugar"...), kept in the member under the kind's name. */
    public static double balance(JsonObject member, String kind) {
        return member.has(kind) ? member.get(kind).getAsDouble() : 0;
    }

    /** Adds amount (negative takes) to the member's balance of a kind and writes the ledger row; refuses a short balance. */
    public JsonObject move(JsonObject member, String kind, double amount, String title, String shortInfo) {
        double left = Math.round((balance(member, kind) + amount) * 100) / 100.0;
        if (left < 0) {
            throw new Fail(shortInfo);
        }
        member.addProperty(kind, left);
        return addLedger(member, kind, amount, title);
    }

    /** A new order of the member (order_id, order_sn, status "0" unpaid, create_time), added to orders; the caller fills
     *  business_id/business_title, goods [{_id, goods_id, spec_id, title, spec_title, img_url, price, num}], goods_price,
     *  dispatch_price, total_price, money (to pay), order_goods_type ("99" for offline orders, with "offline" true). */
    public JsonObject newOrder(JsonObject member) {
        JsonObject order = new JsonObject();
        String id = nextId();
        String time = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        order.addProperty("order_id", id);
        order.addProperty("order_sn", time + id);
        order.addProperty("member_id", str(member, "_id"));
        order.addProperty("status", "0");
        order.addProperty("paid", false);
        order.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        orders.add(order);
        return order;
    }

    /** The member's ledger rows of one kind, newest first. */
    public java.util.List<JsonObject> ledger(JsonObject member, String kind) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject row : ledger) {
            if (str(row, "member_id").equals(str(member, "_id")) && str(row, "kind").equals(kind)) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** One page (1-based) of a list, page_size rows a page (10 when absent). */
    public static JsonArray page(java.util.List<? extends JsonElement> rows, JsonObject data) {
        int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
        int size = data.has("page_size") ? data.get("page_size").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A product of the catalogue (seed "products") by _id; refused when there is none. */
    public JsonObject product(String id) {
        JsonObject product = id == null ? null : find(list("products"), "_id", id);
        if (product == null) {
            throw new Fail("商品不存在");
        }
        return product;
    }

    /** One spec of a product by _id (title, price, original_price, coin, sugar, stock); refused when there is none. */
    public static JsonObject spec(JsonObject product, String specId) {
        JsonObject spec = specId == null ? null : find(product.getAsJsonArray("specs"), "_id", specId);
        if (spec == null) {
            throw new Fail("商品规格不存在");
        }
        return spec;
    }

    /** The member's cart lines. */
    public java.util.List<JsonObject> cart(JsonObject member) {
        return carts.computeIfAbsent(str(member, "_id"), k -> new java.util.ArrayList<>());
    }

    /** The member's favourite product ids, newest first (kept in the member as "collections"). */
    public static JsonArray collections(JsonObject member) {
        if (!member.has("collections")) {
            member.add("collections", new JsonArray());
        }
        return member.getAsJsonArray("collections");
    }

    /** A group purchase by _id; refused when there is none. */
    public JsonObject group(String id) {
        for (JsonObject group : groups) {
            if (str(group, "_id").equals(id)) {
                return group;
            }
        }
        throw new Fail("拼单不存在");
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
