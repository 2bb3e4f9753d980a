// Backend stand-in: the Store module (experience stores: categories, lists by city, detail, search, offline payment orders).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Experience stores are the seed "ex_stores" (category_id, city_id, business_id = the online shop, can_use_* for the
 * offline deductions, deduct_rate = the share of a bill that 源豆, points or vouchers may cover, owner_mobile = the member
 * who runs the store); their categories are "ex_categories".
 */
public class StoreModule implements Module {

    private final Store store;

    StoreModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return reply("category", store.list("ex_categories"));
            case "1002":
                return reply("list", Store.page(stores(data, "category_id", Store.str(data, "category_id")), data));
            case "1003":
                return detail(Store.str(data, "_id"));
            case "1004":
                return reply("list", Store.page(stores(data, "business_id", Store.str(data, "_id")), data));
            case "1005":
                return scan(store.member(data), exStore(Store.str(data, "store_id")));
            case "1006":
                return offlineOrder(store.member(data), exStore(Store.str(data, "store_id")), data);
            case "1007":
                return reply("data", Store.page(search(data), data));
            case "1008":
                return mine(store.member(data));
            default:
                throw new Fail("Store " + code + " 不存在");
        }
    }

    private static JsonObject reply(String key, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }

    /** The stores of the request's city (all cities when absent) whose key matches value; category "0" or "" is every category. */
    private List<JsonObject> stores(JsonObject data, String key, String value) {
        String city = Store.str(data, "city_id");
        boolean all = key.equals("category_id") && (value.isEmpty() || value.equals("0"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("ex_stores")) {
            JsonObject s = e.getAsJsonObject();
            if ((city.isEmpty() || city.equals(Store.str(s, "city_id"))) && (all || value.equals(Store.str(s, key)))) {
                rows.add(row(s));
            }
        }
        return rows;
    }

    private List<JsonObject> search(JsonObject data) {
        String word = Store.str(data, "word").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : stores(data, "category_id", "0")) {
            if (Store.str(s, "title").contains(word) || Store.str(s, "address").contains(word)) {
                rows.add(s);
            }
        }
        return rows;
    }

    /** A list row (ExperienceEntity). */
    private static JsonObject row(JsonObject s) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"_id", "title", "img_url", "address", "store_tel"}) {
            row.addProperty(key, Store.str(s, key));
        }
        return row;
    }

    private JsonObject exStore(String id) {
        JsonObject s = Store.find(store.list("ex_stores"), "_id", id);
        if (s == null) {
            throw new Fail("门店不存在");
        }
        return s;
    }

    /** A store by its _id, or the first store of a business when the id is a business_id (the scan page opens it so). */
    private JsonElement detail(String id) {
        JsonObject s = Store.find(store.list("ex_stores"), "_id", id);
        if (s == null) {
            s = Store.find(store.list("ex_stores"), "business_id", id);
        }
        if (s == null) {
            throw new Fail("门店不存在");
        }
        JsonObject reply = row(s);
        for (String key : new String[]{"business_id", "detail", "latitude", "longitude", "payment_code"}) {
            reply.addProperty(key, Store.str(s, key));
        }
        JsonArray recommend = new JsonArray();
        for (JsonElement url : s.getAsJsonArray("recommend")) {
            JsonObject img = new JsonObject();
            img.add("img_url", url);
            recommend.add(img);
        }
        reply.add("recommend", recommend);
        return reply;
    }

    /** What the payer may use at this store (QRScanResultEntity), with the member's balances in the texts. */
    private JsonElement scan(JsonObject member, JsonObject s) {
        JsonObject reply = new JsonObject();
        reply.addProperty("store_id", Store.str(s, "_id"));
        reply.addProperty("business_id", Store.str(s, "business_id"));
        reply.addProperty("title", Store.str(s, "title"));
        reply.addProperty("img_url", Store.str(s, "img_url"));
        int rate = (int) Math.round(s.get("deduct_rate").getAsDouble() * 100);
        reply.addProperty("str", rate > 0 ? "源豆、积分、购物券最多抵扣" + rate + "%" : "本店仅支持现金支付");
        reply.addProperty("str2", "可用积分" + fmt(Store.balance(member, "sugar")));
        reply.addProperty("str3", "可用余额" + fmt(Store.balance(member, "balance")));
        reply.addProperty("str4", "可用购物券" + fmt(Store.balance(member, "shop_voucher")));
        for (String key : new String[]{"can_use_coin", "can_use_sugar", "can_use_money", "can_use_vouchers"}) {
            reply.addProperty(key, s.get(key).getAsInt());
        }
        return reply;
    }

    /**
     * An unpaid offline order for the amount typed in. use_type 1 源豆, 2 points, 4 shop vouchers cover up to deduct_rate of
     * the bill, 3 balance up to all of it; each takes what the member has. The rest is paid through the Order module.
     */
    private JsonElement offlineOrder(JsonObject member, JsonObject s, JsonObject data) {
        double total;
        try {
            total = Math.round(Double.parseDouble(Store.str(data, "money")) * 100) / 100.0;
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的金额");
        }
        if (total <= 0) {
            throw new Fail("请输入正确的金额");
        }
        String useType = Store.str(data, "use_type");
        String[] kinds = {"", "coin", "sugar", "balance", "shop_voucher"};
        String[] flags = {"", "can_use_coin", "can_use_sugar", "can_use_money", "can_use_vouchers"};
        String[] titles = {"", "源豆", "积分", "余额", "购物券"};
        int type = useType.matches("[0-4]") ? Integer.parseInt(useType) : -1;
        if (type < 0) {
            throw new Fail("抵扣方式不正确");
        }
        if (type > 0 && s.get(flags[type]).getAsInt() != 1) {
            throw new Fail("本店不支持" + titles[type] + "抵扣");
        }
        String kind = kinds[Math.max(type, 0)];
        double cap = type == 3 ? total : Math.floor(total * s.get("deduct_rate").getAsDouble() * 100) / 100;
        double used = kind.isEmpty() ? 0 : Math.min(cap, Store.balance(member, kind));
        JsonObject order = store.newOrder(member);
        JsonObject business = Store.find(store.list("shops"), "_id", Store.str(s, "business_id"));
        order.addProperty("business_id", Store.str(s, "business_id"));
        order.addProperty("business_title", business == null ? Store.str(s, "title") : Store.str(business, "title"));
        order.addProperty("store_id", Store.str(s, "_id"));
        JsonObject line = new JsonObject();
        line.addProperty("_id", store.nextId());
        line.addProperty("title", "线下消费 " + Store.str(s, "title"));
        line.addProperty("img_url", Store.str(s, "img_url"));
        line.addProperty("price", total);
        line.addProperty("num", 1);
        JsonArray goods = new JsonArray();
        goods.add(line);
        order.add("goods", goods);
        order.addProperty("goods_price", total);
        order.addProperty("dispatch_price", 0);
        order.addProperty("total_price", total);
        order.addProperty("use_kind", kind);
        order.addProperty("coin", used);
        order.addProperty("coin_money", used);
        order.addProperty("deduction", used > 0 ? "使用" + titles[type] + fmt(used) + "，抵扣￥" + fmt(used) : "");
        order.addProperty("money", Math.round((total - used) * 100) / 100.0);
        order.addProperty("order_goods_type", "99");
        order.addProperty("offline", true);
        if (used > 0) {
            store.move(member, kind, -used, "线下消费抵扣 " + Store.str(order, "order_sn"), titles[type] + "不足");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", Store.str(order, "order_id"));
        reply.addProperty("goods_price", fmt(total));
        reply.addProperty("dispatch_price", fmt(0));
        reply.addProperty("total_price", fmt(total));
        reply.addProperty("coin", fmt(used));
        reply.addProperty("coin_money", fmt(used));
        reply.addProperty("money", fmt(total - used));
        reply.addProperty("deduction", Store.str(order, "deduction"));
        reply.addProperty("money_pay_switch", "1");
        return reply;
    }

    /** The stores the member runs, with their payment codes. */
    private JsonElement mine(JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("ex_stores")) {
            JsonObject s = e.getAsJsonObject();
            if (!Store.str(s, "owner_mobile").isEmpty() && Store.str(s, "owner_mobile").equals(Store.str(member, "mobile"))) {
                JsonObject row = new JsonObject();
                row.addProperty("title", Store.str(s, "title"));
                row.addProperty("img_url", Store.str(s, "img_url"));
                row.addProperty("store_code", Store.str(s, "payment_code"));
                list.add(row);
            }
        }
        return reply("data", list);
    }

    private static String fmt(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
