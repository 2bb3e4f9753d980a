// Backend stand-in: the News module (news tabs and list, member posts paid with sugar, share posters and share rewards).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * News items: the seed "news" (type, detail, img_url, goods_id "0" when no product, reward_sugar pool shared out to those
 * who share the item until reward_hours pass) and the members' posts, whose sugar becomes the pool of the post.
 */
public class NewsModule implements Module {

    private final Store store;
    /** Seed news and posts, newest first; each has stamp (ms, 0 for seed) and end (ms, 0 when no reward). */
    private final List<JsonObject> news = new ArrayList<>();
    /** "member:news" and "member:goods:product" of the shares already rewarded. */
    private final Set<String> shares = new HashSet<>();

    NewsModule(Store store) {
        this.store = store;
        long now = System.currentTimeMillis();
        for (JsonElement e : store.list("news")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            int pool = item.get("reward_sugar").getAsInt();
            item.addProperty("leave_sugar", pool);
            item.addProperty("end", pool > 0 ? now + item.get("reward_hours").getAsLong() * 3600_000L : 0);
            item.addProperty("stamp", 0L);
            news.add(item);
        }
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return types();
            case "1002":
                return list(data);
            case "1003":
                return history(store.member(data), data);
            case "1004":
                return check(store.member(data));
            case "1005":
                return publish(store.member(data), data);
            case "1006":
                store.member(data);
                return poster("news_" + Store.str(item(Store.str(data, "_id")), "_id"));
            case "1007":
                return newsShared(store.member(data), item(Store.str(data, "_id")));
            case "1008":
                store.member(data);
                return poster("goods_" + Store.str(store.product(Store.str(data, "_id")), "_id"));
            case "1009":
                return productShared(store.member(data), store.product(Store.str(data, "_id")));
            default:
                throw new Fail("News " + code + " 不存在");
        }
    }

    private JsonObject rules() {
        return store.seed.getAsJsonObject("news_rules");
    }

    private JsonElement types() {
        JsonObject reply = new JsonObject();
        reply.add("type", store.list("news_types"));
        return reply;
    }

    /** One page of a tab, newest first; "time" holds the moment of the first page so later posts don't shift the pages. */
    private JsonElement list(JsonObject data) {
        String time = Store.str(data, "time");
        long cursor = time.isEmpty() || time.equals("0") ? System.currentTimeMillis() : Long.parseLong(time);
        String type = Store.str(data, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : news) {
            if (item.get("stamp").getAsLong() <= cursor && (type.isEmpty() || type.equals(Store.str(item, "type")))) {
                rows.add(row(item));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("time", String.valueOf(cursor));
        reply.add("data", Store.page(rows, data));
        return reply;
    }

    /** A news row (NewsListEntity); leave_sugar and end_time (seconds left) are "" once the reward is over. */
    private JsonObject row(JsonObject item) {
        long left = (item.get("end").getAsLong() - System.currentTimeMillis()) / 1000;
        boolean rewarding = left > 0 && item.get("leave_sugar").getAsInt() > 0;
        JsonObject row = new JsonObject();
        row.addProperty("_id", Store.str(item, "_id"));
        row.addProperty("detail", Store.str(item, "detail"));
        row.addProperty("img_url", Store.str(item, "img_url"));
        row.addProperty("goods_id", Store.str(item, "goods_id"));
        row.addProperty("create_time", Store.str(item, "create_time"));
        row.addProperty("date", Store.str(item, "create_time"));
        row.addProperty("is_pass", Store.str(item, "is_pass"));
        row.addProperty("leave_sugar", rewarding ? Store.str(item, "leave_sugar") : "");
        row.addProperty("end_time", rewarding ? String.valueOf(left) : "");
        return row;
    }

    private JsonElement history(JsonObject member, JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : news) {
            if (Store.str(item, "member_id").equals(Store.str(member, "_id"))) {
                rows.add(row(item));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", Store.page(rows, data));
        return reply;
    }

    private JsonElement check(JsonObject member) {
        JsonObject reply = new JsonObject();
        reply.addProperty("my_sugar", (int) Store.balance(member, "sugar"));
        for (String key : new String[]{"publish_low_sugar", "publish_high_font", "publish_desc_font"}) {
            reply.addProperty(key, rules().get(key).getAsInt());
        }
        return reply;
    }

    /** A post: its sugar leaves the member's balance and becomes the share reward pool of the post. */
    private JsonElement publish(JsonObject member, JsonObject data) {
        String content = Store.str(data, "content").trim();
        String desc = Store.str(data, "desc").trim();
        int sugar = data.has("sugar") ? data.get("sugar").getAsInt() : 0;
        if (content.isEmpty()) {
            throw new Fail("请输入内容");
        }
        if (content.length() > rules().get("publish_high_font").getAsInt()) {
            throw new Fail("内容不能超过" + rules().get("publish_high_font").getAsInt() + "字");
        }
        if (desc.length() > rules().get("publish_desc_font").getAsInt()) {
            throw new Fail("描述不能超过" + rules().get("publish_desc_font").getAsInt() + "字");
        }
        if (sugar < rules().get("publish_low_sugar").getAsInt()) {
            throw new Fail("糖果不能少于" + rules().get("publish_low_sugar").getAsInt());
        }
        store.move(member, "sugar", -sugar, "发布资讯", "糖果不足");
        long now = System.currentTimeMillis();
        JsonObject post = new JsonObject();
        post.addProperty("_id", "np" + store.nextId());
        post.addProperty("member_id", Store.str(member, "_id"));
        post.addProperty("type", Store.str(rules(), "publish_type"));
        post.addProperty("detail", content);
        post.addProperty("desc", desc);
        post.addProperty("img_url", Store.str(data, "img_url"));
        post.addProperty("goods_id", "0");
        post.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
        post.addProperty("is_pass", "已发布");
        post.addProperty("leave_sugar", sugar);
        post.addProperty("end", now + rules().get("publish_hours").getAsLong() * 3600_000L);
        post.addProperty("stamp", now);
        news.add(0, post);
        JsonObject reply = new JsonObject();
        reply.addProperty("cut_sugar", String.valueOf(sugar));
        reply.addProperty("str", "发布成功，扣除" + sugar + "糖果");
        return reply;
    }

    private JsonObject item(String id) {
        for (JsonObject item : news) {
            if (Store.str(item, "_id").equals(id)) {
                return item;
            }
        }
        throw new Fail("资讯不存在");
    }

    private JsonElement poster(String name) {
        JsonObject reply = new JsonObject();
        reply.addProperty("img_url", store.baseUrl + "img/share_" + name + ".png");
        return reply;
    }

    /** The first share of an item by a member takes share_sugar from the item's pool while it lasts. */
    private JsonElement newsShared(JsonObject member, JsonObject item) {
        int sugar = 0;
        if (shares.add(Store.str(member, "_id") + ":" + Store.str(item, "_id")) && item.get("end").getAsLong() > System.currentTimeMillis()) {
            sugar = Math.min(rules().get("share_sugar").getAsInt(), item.get("leave_sugar").getAsInt());
        }
        if (sugar > 0) {
            item.addProperty("leave_sugar", item.get("leave_sugar").getAsInt() - sugar);
            store.move(member, "sugar", sugar, "分享资讯奖励", "");
        }
        return shareReply(sugar);
    }

    private JsonElement productShared(JsonObject member, JsonObject product) {
        int sugar = shares.add(Store.str(member, "_id") + ":goods:" + Store.str(product, "_id")) ? rules().get("share_goods_sugar").getAsInt() : 0;
        if (sugar > 0) {
            store.move(member, "sugar", sugar, "分享商品奖励", "");
        }
        return shareReply(sugar);
    }

    /** UpLevelBean: status "1" with the sugar given, "0" when the share earned nothing. */
    private static JsonElement shareReply(int sugar) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", sugar > 0 ? "1" : "0");
        reply.addProperty("sugar", String.valueOf(sugar));
        reply.addProperty("str", sugar > 0 ? "分享成功，获得" + sugar + "糖果" : "分享成功");
        reply.addProperty("up_status", "0");
        reply.addProperty("up_title", "");
        reply.addProperty("ad_status", "0");
        reply.addProperty("ad_img", "");
        reply.addProperty("link_url", "");
        reply.addProperty("type", "");
        return reply;
    }
}
