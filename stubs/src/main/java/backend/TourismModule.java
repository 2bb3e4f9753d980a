// Backend stand-in: the Tourism module (travel cards claimed by spending, trips booked with them, the booking record).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Travel credit is the member's "travel" balance, counted in cards (seed "tourism".card). Each claim tier of
 * "tourism".claims gives num cards once, when the member's paid orders reach need yuan. Trips ("tourism".items) cost
 * card_num cards a head and have a stock of places.
 */
public class TourismModule implements Module {

    private final Store store;
    /** "member:tier" of the claims made. */
    private final Set<String> claimed = new HashSet<>();
    /** Bookings, oldest first: member_id, tourism_title, card, all_card_num, create_time, status ("1" used). */
    private final List<JsonObject> bookings = new ArrayList<>();

    TourismModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return tiers(store.member(data));
            case "1002":
                return claim(store.member(data), Store.str(data, "num"));
            case "1003":
                store.member(data);
                return reply("swiper", tourism().getAsJsonArray("swiper"));
            case "1004":
                return list(data);
            case "1005":
                return detail(item(Store.str(data, "tourism_id")));
            case "1006":
                return summary(store.member(data), item(Store.str(data, "tourism_id")), heads(data));
            case "1007":
                return book(store.member(data), item(Store.str(data, "tourism_id")), heads(data));
            case "1008":
                return record(store.member(data), data);
            default:
                throw new Fail("Tourism " + code + " 不存在");
        }
    }

    private JsonObject tourism() {
        return store.seed.getAsJsonObject("tourism");
    }

    private static JsonObject reply(String key, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }

    /** What the member's paid orders came to. */
    private double spent(JsonObject member) {
        double sum = 0;
        for (JsonObject order : store.orders) {
            if (Store.str(order, "member_id").equals(Store.str(member, "_id")) && order.has("paid") && order.get("paid").getAsBoolean()) {
                sum += order.get("total_price").getAsDouble();
            }
        }
        return sum;
    }

    private JsonElement tiers(JsonObject member) {
        double spent = spent(member);
        JsonArray data = new JsonArray();
        for (JsonElement e : tourism().getAsJsonArray("claims")) {
            JsonObject tier = e.getAsJsonObject();
            int need = tier.get("need").getAsInt();
            boolean done = claimed.contains(Store.str(member, "_id") + ":" + Store.str(tier, "_id"));
            JsonObject row = new JsonObject();
            row.addProperty("num", Store.str(tier, "num"));
            row.addProperty("unit", Store.str(tier, "unit"));
            row.addProperty("status", !done && spent >= need ? "1" : "0");
            row.addProperty("str", done ? "已领取" : "累计消费满" + need + "元可领取（已消费" + (int) spent + "元）");
            data.add(row);
        }
        return reply("data", data);
    }

    private JsonElement claim(JsonObject member, String num) {
        JsonObject tier = Store.find(tourism().getAsJsonArray("claims"), "num", num);
        if (tier == null) {
            throw new Fail("领取项不存在");
        }
        if (claimed.contains(Store.str(member, "_id") + ":" + Store.str(tier, "_id")) || spent(member) < tier.get("need").getAsInt()) {
            throw new Fail("暂无领取次数");
        }
        claimed.add(Store.str(member, "_id") + ":" + Store.str(tier, "_id"));
        store.move(member, "travel", Integer.parseInt(num), "领取" + Store.str(tourism(), "card") + num + "张", "");
        return new JsonObject();
    }

    private JsonElement list(JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : tourism().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"tourism_id", "title", "description", "img_url", "comment"}) {
                row.addProperty(key, Store.str(item, key));
            }
            rows.add(row);
        }
        return reply("data", Store.page(rows, data));
    }

    private JsonObject item(String id) {
        JsonObject item = Store.find(tourism().getAsJsonArray("items"), "tourism_id", id);
        if (item == null) {
            throw new Fail("旅游项目不存在");
        }
        return item;
    }

    private static int heads(JsonObject data) {
        String num = Store.str(data, "num");
        if (!num.matches("[1-9]\\d{0,2}")) {
            throw new Fail("数量不正确");
        }
        return Integer.parseInt(num);
    }

    private JsonElement detail(JsonObject item) {
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"title", "comment", "detail"}) {
            reply.addProperty(key, Store.str(item, key));
        }
        reply.add("imgs", item.getAsJsonArray("imgs"));
        reply.addProperty("card", Store.str(tourism(), "card"));
        reply.addProperty("card_num", "x" + item.get("card_num").getAsInt());
        reply.addProperty("leave_str", "剩余名额" + item.get("stock").getAsInt());
        return reply;
    }

    private JsonElement summary(JsonObject member, JsonObject item, int heads) {
        JsonObject trip = new JsonObject();
        trip.addProperty("title", Store.str(item, "title"));
        trip.addProperty("img_url", Store.str(item, "img_url"));
        trip.addProperty("card", Store.str(tourism(), "card"));
        trip.addProperty("card_num", "x" + item.get("card_num").getAsInt());
        trip.addProperty("num", String.valueOf(heads));
        JsonArray trips = new JsonArray();
        trips.add(trip);
        JsonObject reply = reply("tourism", trips);
        reply.add("business", tourism().getAsJsonObject("business"));
        reply.addProperty("all_num", item.get("card_num").getAsInt() * heads + "张（持有" + (int) Store.balance(member, "travel") + "张）");
        return reply;
    }

    /** Takes the places and the cards, writes the "travel" ledger row and the booking. */
    private JsonElement book(JsonObject member, JsonObject item, int heads) {
        int stock = item.get("stock").getAsInt();
        if (stock < heads) {
            throw new Fail("名额不足");
        }
        int cards = item.get("card_num").getAsInt() * heads;
        store.move(member, "travel", -cards, "兑换旅游 " + Store.str(item, "title"), Store.str(tourism(), "card") + "不足");
        item.addProperty("stock", stock - heads);
        JsonObject booking = new JsonObject();
        booking.addProperty("member_id", Store.str(member, "_id"));
        booking.addProperty("tourism_title", Store.str(item, "title"));
        booking.addProperty("card", Store.str(tourism(), "card"));
        booking.addProperty("all_card_num", "x" + cards);
        booking.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        booking.addProperty("status", "0");
        bookings.add(booking);
        return new JsonObject();
    }

    private JsonElement record(JsonObject member, JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject booking : bookings) {
            if (Store.str(booking, "member_id").equals(Store.str(member, "_id"))) {
                rows.add(0, booking);
            }
        }
        return reply("data", Store.page(rows, data));
    }
}
