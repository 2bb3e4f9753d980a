// Backend stand-in: the Shop module of the app's protocol (mall home, notices, catalogue lists and filters, product detail, favourites, groups, promotion zones).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopModule implements Module {

    private final Store store;
    /** Share codes handed out by 1034 and 1047: code to {goods_id, group_id}. */
    private final Map<String, JsonObject> shareCodes = new HashMap<>();

    ShopModule(Store store) {
        this.store = store;
        // The seed's open groups stay open for their "hours" from the server's start.
        long now = System.currentTimeMillis();
        for (JsonElement e : store.list("groups")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            group.addProperty("end", now + group.remove("hours").getAsLong() * 3600_000L);
            store.groups.add(group);
        }
        // Pre-sales likewise end "presell_days" after the start.
        for (JsonElement e : store.list("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.has("presell_days")) {
                product.addProperty("presell_end", now + product.get("presell_days").getAsLong() * 86400_000L);
            }
        }
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        String id = Store.str(data, "_id");
        switch (code) {
            case "1001":
                return sections("");
            case "1002":
                return unreadNotices(data);
            case "1003":
                return notices(data);
            case "1004":
                return notice(data, id);
            case "1005":
                return categoryTree();
            case "1006":
                return filterTop(data);
            case "1007":
            case "1008":
                return productList(scope(""), data);
            case "1009":
                return cartNum(data);
            case "1010":
                return detail(data, id);
            case "1011":
                return evaluations(data, id);
            case "1012":
            case "1014":
            case "1019":
            case "1022":
                return productList(scope(id), data);
            case "1013":
            case "1021":
                return operatedTop(scope(id));
            case "1015":
                return brandFilter(id);
            case "1016":
                return sortTabs(new JsonObject());
            case "1017":
                return productList(preSale(), data);
            case "1018":
                return shopDetail(id);
            case "1020":
                return collection(data, id);
            case "1023":
                return productList(zone("direct"), data);
            case "1024":
                return groups(data);
            case "1025":
                return groupDetail(store.group(Store.str(data, "group_id")));
            case "1026":
                return wuZheHome();
            case "1027":
                return productList(zone("wuzhe"), data);
            case "1028":
                return jiFenHome();
            case "1029":
                return jiFenList(data);
            case "1030":
                return zoneTop("qianggou");
            case "1031":
                return zoneList(zone("qianggou"), data);
            case "1032":
                return zoneTop("xingyun");
            case "1033":
                return luckyList(data);
            case "1034":
                return invite(Store.str(data, "group_id"));
            case "1035":
                return decode(Store.str(data, "str"));
            case "1036":
                return zoneTop("mianfei");
            case "1037":
                return freeList(data);
            case "1038":
                return canDialog();
            case "1039":
                return lookSuccess(data);
            case "1040":
                return location(data);
            case "1041":
                return zoneTop("pindan");
            case "1042":
                return zoneList(zone("pindan"), data);
            case "1043":
                return zoneTop("gouwu");
            case "1044":
                return zoneList(byPrice(zone("gouwu"), data), data);
            case "1045":
                return mainHome();
            case "1046":
                return goodsOfCategory(data, id);
            case "1047":
                return share(store.product(id));
            case "1048":
                return huoYueList(data);
            case "1049":
                return huoYueTop(Store.str(data, "type"));
            default:
                throw new Fail("Shop " + code + " 不存在");
        }
    }

    // ---- notices ----

    /** The member of the request, or null for a guest (no token): notices, cart badge and favourite flag serve guests too. */
    private JsonObject memberOrGuest(JsonObject data) {
        return Store.str(data, "access_token").isEmpty() ? null : store.member(data);
    }

    private JsonArray readNotices(JsonObject member) {
        if (!member.has("read_notices")) {
            member.add("read_notices", new JsonArray());
        }
        return member.getAsJsonArray("read_notices");
    }

    private boolean isRead(JsonObject member, JsonObject notice) {
        return member != null && readNotices(member).contains(notice.get("_id"));
    }

    private JsonElement unreadNotices(JsonObject data) {
        JsonObject member = memberOrGuest(data);
        int unread = 0;
        for (JsonElement e : store.list("notices")) {
            if (!isRead(member, e.getAsJsonObject())) {
                unread++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("notice_num", String.valueOf(unread));
        return reply;
    }

    private JsonElement notices(JsonObject data) {
        JsonObject member = memberOrGuest(data);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("notices")) {
            JsonObject notice = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("notice_id", Store.str(notice, "_id"));
            row.addProperty("title", Store.str(notice, "title"));
            row.addProperty("description", Store.str(notice, "description"));
            row.addProperty("time", Store.str(notice, "time"));
            row.addProperty("status", isRead(member, notice) ? "1" : "0");
            rows.add(row);
        }
        return Store.page(rows, data);
    }

    private JsonElement notice(JsonObject data, String id) {
        JsonObject notice = Store.find(store.list("notices"), "_id", id);
        if (notice == null) {
            throw new Fail("公告不存在");
        }
        JsonObject member = memberOrGuest(data);
        if (member != null && !isRead(member, notice)) {
            readNotices(member).add(id);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("title", Store.str(notice, "title"));
        reply.addProperty("create_time", Store.str(notice, "time"));
        reply.addProperty("detail", Store.str(notice, "detail"));
        return reply;
    }

    // ---- catalogue ----

    private List<JsonObject> categories(String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("categories")) {
            if (Store.str(e.getAsJsonObject(), "parent_id").equals(parentId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Whether the product's category is the given one or lies under it. */
    private boolean inCategory(JsonObject product, String categoryId) {
        String id = Store.str(product, "category_id");
        while (!id.isEmpty()) {
            if (id.equals(categoryId)) {
                return true;
            }
            JsonObject category = Store.find(store.list("categories"), "_id", id);
            id = category == null ? "" : Store.str(category, "parent_id");
        }
        return false;
    }

    private JsonElement categoryTree() {
        JsonArray tops = new JsonArray();
        for (JsonObject top : categories("")) {
            JsonArray seconds = new JsonArray();
            for (JsonObject second : categories(Store.str(top, "_id"))) {
                JsonArray leaves = new JsonArray();
                for (JsonObject leaf : categories(Store.str(second, "_id"))) {
                    leaves.add(category(leaf, "img_url"));
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", Store.str(second, "title"));
                row.add("children", leaves);
                seconds.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", Store.str(top, "title"));
            row.add("children", seconds);
            tops.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("category", tops);
        return reply;
    }

    /** _id, title, level (and the image when asked) of a category. */
    private static JsonObject category(JsonObject category, String... more) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", Store.str(category, "_id"));
        row.addProperty("title", Store.str(category, "title"));
        row.addProperty("level", Store.str(category, "level"));
        for (String key : more) {
            row.addProperty(key, Store.str(category, key));
        }
        return row;
    }

    private List<JsonObject> zone(String zone) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            if (e.getAsJsonObject().getAsJsonArray("zones").contains(new JsonPrimitive(zone))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The goods a list _id stands for: a page section's goods, a shop's goods, or every product when empty. */
    private List<JsonObject> scope(String id) {
        List<JsonObject> rows = new ArrayList<>();
        if (id.isEmpty()) {
            store.list("products").forEach(e -> rows.add(e.getAsJsonObject()));
            return rows;
        }
        JsonObject section = Store.find(store.list("sections"), "_id", id);
        if (section != null && section.has("goods")) {
            for (JsonElement goods : section.getAsJsonArray("goods")) {
                rows.add(store.product(goods.getAsString()));
            }
            return rows;
        }
        if (Store.find(store.list("shops"), "_id", id) == null) {
            throw new Fail("店铺不存在");
        }
        for (JsonElement e : store.list("products")) {
            if (Store.str(e.getAsJsonObject(), "shop_id").equals(id)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private List<JsonObject> preSale() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : zone("presale")) {
            if (!presellLeft(product).isEmpty()) {
                rows.add(product);
            }
        }
        return rows;
    }

    /** A number field of the request; absent, empty or unreadable (the app may send "null") counts as 0. */
    private static double num(JsonObject data, String key) {
        try {
            return Double.parseDouble(Store.str(data, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The price lists sort and filter by: points for a points-exchange product (type 9), else money. */
    private static double price(JsonObject product) {
        return Double.parseDouble(shownPrice(product));
    }

    private static String shownPrice(JsonObject product) {
        return Store.str(product, "9".equals(Store.str(product, "type")) ? "sugar" : "price");
    }

    /** Keeps the goods within min_price..max_price; a bound of 0 is no bound. */
    private static List<JsonObject> byPrice(List<JsonObject> rows, JsonObject data) {
        double min = num(data, "min_price");
        double max = num(data, "max_price");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : rows) {
            if (price(product) >= min && (max <= 0 || price(product) <= max)) {
                out.add(product);
            }
        }
        return out;
    }

    /** Filters by category_id, keyword, price range and params {key: value}, then sorts: 2 price up, 3 price down, 4 sales, 5 newest. */
    private List<JsonObject> filter(List<JsonObject> rows, JsonObject data) {
        String categoryId = Store.str(data, "category_id");
        String keyword = Store.str(data, "keyword").trim();
        JsonObject params = data.has("params") && data.get("params").isJsonObject() ? data.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : byPrice(rows, data)) {
            boolean keep = (categoryId.isEmpty() || inCategory(product, categoryId))
                    && (keyword.isEmpty() || Store.str(product, "title").contains(keyword) || Store.str(product, "short_title").contains(keyword));
            for (String key : params.keySet()) {
                keep &= Store.str(params, key).isEmpty() || Store.str(params, key).equals(Store.str(product, key));
            }
            if (keep) {
                out.add(product);
            }
        }
        switch (Store.str(data, "sort")) {
            case "2":
                out.sort(Comparator.comparingDouble(ShopModule::price));
                break;
            case "3":
                out.sort(Comparator.comparingDouble(ShopModule::price).reversed());
                break;
            case "4":
                out.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales_nums").getAsInt()).reversed());
                break;
            case "5":
                out.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "time")).reversed());
                break;
            default:
                break;
        }
        return out;
    }

    /** One page of filtered goods as ProductEntity rows under "data". */
    private JsonElement productList(List<JsonObject> rows, JsonObject data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : filter(rows, data)) {
            JsonObject row = new JsonObject();
            row.addProperty("product_id", Store.str(product, "_id"));
            row.addProperty("product_name", Store.str(product, "title"));
            row.addProperty("product_img", Store.str(product, "img_url"));
            row.addProperty("product_price", shownPrice(product));
            row.addProperty("product_price_old", Store.str(product, "original_price"));
            row.addProperty("product_price_sjy", Store.str(product, "coin"));
            row.addProperty("presell_end_time", presellLeft(product));
            out.add(row);
        }
        return withData(Store.page(out, data));
    }

    private static JsonObject withData(JsonElement rows) {
        JsonObject reply = new JsonObject();
        reply.add("data", rows);
        return reply;
    }

    /** Seconds until the pre-sale ends, or "" when the product is not (or no longer) on pre-sale. */
    private static String presellLeft(JsonObject product) {
        long left = product.has("presell_end") ? (product.get("presell_end").getAsLong() - System.currentTimeMillis()) / 1000 : 0;
        return left > 0 ? String.valueOf(left) : "";
    }

    private static int stock(JsonObject product) {
        int stock = 0;
        for (JsonElement spec : product.getAsJsonArray("specs")) {
            stock += spec.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    /** The sort tabs every filter header offers; their ids are the sort values filter() reads. */
    private static JsonObject sortTabs(JsonObject reply) {
        JsonArray complex = new JsonArray();
        complex.add(tab("1", "综合"));
        complex.add(tab("2", "价格从低到高"));
        complex.add(tab("3", "价格从高到低"));
        reply.add("tab_complex", complex);
        reply.add("tab_sales", tab("4", "销量"));
        reply.add("tab_new", tab("5", "新品"));
        return reply;
    }

    private static JsonObject tab(String id, String name) {
        JsonObject tab = new JsonObject();
        tab.addProperty("tab_id", id);
        tab.addProperty("tab_name", name);
        return tab;
    }

    /** Filter groups over the given goods: their brands (params brand_id) and their shops (params shop_id). */
    private JsonArray tabFilter(List<JsonObject> rows) {
        JsonArray groups = new JsonArray();
        String[][] kinds = {{"1", "brand_id", "品牌", "brands"}, {"2", "shop_id", "店铺", "shops"}};
        for (String[] kind : kinds) {
            Map<String, JsonObject> tabs = new LinkedHashMap<>();
            for (JsonObject product : rows) {
                JsonObject owner = Store.find(store.list(kind[3]), "_id", Store.str(product, kind[1]));
                if (owner != null) {
                    tabs.putIfAbsent(Store.str(owner, "_id"), tab(Store.str(owner, "_id"), Store.str(owner, "title")));
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("type_id", kind[0]);
            group.addProperty("type_key", kind[1]);
            group.addProperty("type_title", kind[2]);
            JsonArray data = new JsonArray();
            tabs.values().forEach(data::add);
            group.add("data", data);
            groups.add(group);
        }
        return groups;
    }

    private JsonElement filterTop(JsonObject data) {
        String categoryId = Store.str(data, "category_id");
        if (!categoryId.isEmpty() && Store.find(store.list("categories"), "_id", categoryId) == null) {
            throw new Fail("分类不存在");
        }
        JsonObject reply = sortTabs(new JsonObject());
        reply.add("tab_filter", tabFilter(filter(scope(""), categoryOnly(categoryId))));
        return reply;
    }

    private static JsonObject categoryOnly(String categoryId) {
        JsonObject query = new JsonObject();
        query.addProperty("category_id", categoryId);
        return query;
    }

    /** Header of a goods list: the leaf categories of its goods grouped under their top category, and the filter groups. */
    private JsonElement operatedTop(List<JsonObject> rows) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, Boolean> seen = new HashMap<>();
        for (JsonObject top : categories("")) {
            JsonObject group = new JsonObject();
            group.addProperty("tab_title", Store.str(top, "title"));
            group.add("data", new JsonArray());
            groups.put(Store.str(top, "_id"), group);
        }
        for (JsonObject product : rows) {
            JsonObject leaf = Store.find(store.list("categories"), "_id", Store.str(product, "category_id"));
            if (leaf == null || seen.put(Store.str(leaf, "_id"), true) != null) {
                continue;
            }
            for (JsonObject top : categories("")) {
                if (inCategory(product, Store.str(top, "_id"))) {
                    JsonObject tab = tab(Store.str(leaf, "_id"), Store.str(leaf, "title"));
                    tab.addProperty("level", Store.str(leaf, "level"));
                    groups.get(Store.str(top, "_id")).getAsJsonArray("data").add(tab);
                }
            }
        }
        JsonArray tabCategory = new JsonArray();
        groups.values().stream().filter(g -> g.getAsJsonArray("data").size() > 0).forEach(tabCategory::add);
        JsonObject reply = new JsonObject();
        reply.add("tab_category", tabCategory);
        reply.add("tab_filter", tabFilter(rows));
        return reply;
    }

    private JsonElement brandFilter(String categoryId) {
        JsonObject reply = new JsonObject();
        reply.add("tab_filter", tabFilter(filter(scope(""), categoryOnly(categoryId))));
        return reply;
    }

    // ---- mall home ----

    /** A product as the home tiles show it (SectionChildDTO / RecommendBean). */
    private static JsonObject recommend(JsonObject product) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", Store.str(product, "_id"));
        row.addProperty("title", Store.str(product, "title"));
        row.addProperty("img_url", Store.str(product, "img_url"));
        row.addProperty("price", shownPrice(product));
        row.addProperty("original_price", Store.str(product, "original_price"));
        row.addProperty("type", Store.str(product, "type"));
        return row;
    }

    /** A product of a home activity strip (DataDTOX). */
    private static JsonObject stripItem(JsonObject product) {
        JsonObject row = recommend(product);
        row.remove("original_price");
        row.remove("type");
        row.addProperty("give_tips", Store.str(product, "give_tips"));
        return row;
    }

    private JsonArray products(JsonArray ids, java.util.function.Function<JsonObject, JsonObject> shape) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : ids) {
            rows.add(shape.apply(store.product(id.getAsString())));
        }
        return rows;
    }

    private JsonElement mainHome() {
        JsonObject home = store.seed.getAsJsonObject("home");
        JsonObject reply = new JsonObject();
        reply.add("head_tip", home.get("head_tip"));
        reply.add("index_one_switch", home.get("index_one_switch"));
        reply.add("swiper", home.get("swiper"));
        reply.add("nav", home.get("nav"));
        reply.add("section3", home.get("section3"));
        JsonArray category = new JsonArray();
        category.add(home.get("category_head"));
        JsonArray appShop = new JsonArray();
        for (JsonObject top : categories("")) {
            category.add(category(top));
            JsonObject tab = category(top);
            tab.remove("level");
            tab.addProperty("select", false);
            appShop.add(tab);
        }
        reply.add("category", category);
        reply.add("app_shop", appShop);
        JsonArray section1 = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("section1")) {
            JsonObject tab = new JsonObject();
            tab.add("title", e.getAsJsonObject().get("title"));
            tab.add("data", products(e.getAsJsonObject().getAsJsonArray("goods"), ShopModule::recommend));
            section1.add(tab);
        }
        reply.add("section1", section1);
        JsonArray section2 = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("section2")) {
            JsonObject tile = e.getAsJsonObject().deepCopy();
            tile.addProperty("image", Store.str(store.product(Store.str(tile, "_id")), "img_url"));
            section2.add(tile);
        }
        reply.add("section2", section2);
        JsonArray active = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("active_list")) {
            JsonObject strip = e.getAsJsonObject().deepCopy();
            strip.add("data", products(strip.getAsJsonArray("goods"), ShopModule::stripItem));
            strip.remove("goods");
            active.add(strip);
        }
        reply.add("active_list", active);
        for (String key : new String[]{"ad_five", "ad_six"}) {
            JsonObject ad = home.getAsJsonObject(key).deepCopy();
            JsonArray data = new JsonArray();
            zone(Store.str(ad, "zone")).forEach(p -> data.add(stripItem(p)));
            ad.remove("zone");
            ad.add("data", data);
            reply.add(key, ad);
        }
        JsonArray brands = new JsonArray();
        for (JsonElement e : store.list("brands")) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", Store.str(e.getAsJsonObject(), "_id"));
            brand.addProperty("title", Store.str(e.getAsJsonObject(), "title"));
            brand.addProperty("img_url", Store.str(e.getAsJsonObject(), "img_url"));
            brands.add(brand);
        }
        reply.add("brand_list", brands);
        // The marquee runs the notices; a tap opens the notice (type 1).
        JsonArray roll = new JsonArray();
        for (JsonElement e : store.list("notices")) {
            JsonObject item = new JsonObject();
            item.addProperty("title", Store.str(e.getAsJsonObject(), "title"));
            item.addProperty("type", "1");
            item.addProperty("link_url", Store.str(e.getAsJsonObject(), "_id"));
            roll.add(item);
        }
        reply.add("roll", roll);
        return reply;
    }

    private JsonElement goodsOfCategory(JsonObject data, String categoryId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : filter(scope(""), categoryOnly(categoryId))) {
            rows.add(recommend(product));
        }
        return withData(Store.page(rows, data));
    }

    /** The page sections of the mall home (shopId "") or of a shop, as MallHomeEntity.ResultDataBean rows. */
    private JsonArray sections(String shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (!Store.str(section, "shop_id").equals(shopId)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"_id", "type", "title", "img_url"}) {
                row.add(key, section.get(key));
            }
            if (section.has("goods")) {
                row.add("data", products(section.getAsJsonArray("goods"), this::sectionItem));
            } else {
                row.add("data", section.get("items"));
            }
            out.add(row);
        }
        return out;
    }

    private JsonObject sectionItem(JsonObject product) {
        JsonObject row = recommend(product);
        row.addProperty("short_title", Store.str(product, "short_title"));
        row.addProperty("private_title", Store.str(Store.find(store.list("shops"), "_id", Store.str(product, "shop_id")), "title"));
        row.addProperty("coin", Store.str(product, "coin"));
        row.addProperty("type", "3");
        row.addProperty("link_url", Store.str(product, "_id"));
        return row;
    }

    private JsonElement shopDetail(String id) {
        JsonObject shop = Store.find(store.list("shops"), "_id", id);
        if (shop == null) {
            throw new Fail("店铺不存在");
        }
        JsonObject reply = new JsonObject();
        reply.add("title", shop.get("title"));
        reply.add("img_url", shop.get("img_url"));
        reply.add("icon", shop.get("icon"));
        reply.add("data", sections(id));
        return reply;
    }

    private JsonElement cartNum(JsonObject data) {
        JsonObject member = memberOrGuest(data);
        JsonObject reply = new JsonObject();
        reply.addProperty("num", member == null ? 0 : store.cart(member).size());
        return reply;
    }

    // ---- product detail, favourites, reviews ----

    private JsonElement detail(JsonObject data, String id) {
        JsonObject product = store.product(id);
        JsonObject shop = Store.find(store.list("shops"), "_id", Store.str(product, "shop_id"));
        JsonObject member = memberOrGuest(data);
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"_id", "type", "is_presell", "title", "price", "original_price", "coin", "sugar",
                "detail", "presell_send_date", "group_price", "group_coin", "give_tips"}) {
            reply.addProperty(key, Store.str(product, key));
        }
        // A points-exchange product (type 9) shows its points where the price goes.
        String priceKey = "9".equals(Store.str(product, "type")) ? "sugar" : "price";
        reply.addProperty("price", shownPrice(product));
        reply.addProperty("presell_end_time", presellLeft(product));
        reply.addProperty("sales_nums", Store.str(product, "sales_nums"));
        reply.add("group_images", product.get("images"));
        reply.addProperty("business_id", Store.str(shop, "_id"));
        reply.addProperty("business_title", Store.str(shop, "title"));
        reply.addProperty("business_img_url", Store.str(shop, "img_url"));
        reply.addProperty("is_collection", member != null && Store.collections(member).contains(product.get("_id")) ? "1" : "0");
        reply.addProperty("percentage_title", discount(product));
        reply.addProperty("alert_advert", "");
        JsonArray rebate = new JsonArray();
        if (num(product, "coin") > 0) {
            rebate.add("购买赠送" + Store.str(product, "coin") + Store.str(store.config().getAsJsonObject("coin"), "title"));
        }
        reply.add("rebate", rebate);
        // A lucky or free buy runs in rounds: the round asked for, else the product's first one.
        JsonObject round = round(product, Store.str(data, "one_id"));
        if (round != null) {
            reply.addProperty("one_id", Store.str(round, "_id"));
            reply.addProperty("price", Store.str(round, "price"));
        }
        JsonArray specs = new JsonArray();
        StringBuilder choose = new StringBuilder("请选择");
        for (JsonElement e : product.getAsJsonArray("specs")) {
            JsonObject spec = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"_id", "title", "original_price", "coin", "img_url"}) {
                row.addProperty(key, Store.str(spec, key));
            }
            row.addProperty("price", Store.str(spec, priceKey));
            if (round != null) {
                row.addProperty("price", Store.str(round, "price"));
            }
            row.addProperty("count", 1);
            row.addProperty("checked", false);
            specs.add(row);
            choose.append(' ').append(Store.str(spec, "title"));
        }
        reply.addProperty("choose_title", choose.toString());
        JsonObject spec = new JsonObject();
        JsonObject def = specs.get(0).getAsJsonObject().deepCopy();
        def.remove("count");
        def.remove("checked");
        spec.add("def", def);
        spec.add("list", specs);
        reply.add("spec", spec);
        List<JsonObject> open = openGroups(id);
        JsonObject history = new JsonObject();
        history.addProperty("title", open.size() + "人在拼单，可直接参与");
        history.add("list", groupRows(open.subList(0, Math.min(2, open.size()))));
        reply.add("group_history", history);
        JsonArray comment = new JsonArray();
        List<JsonObject> reviews = reviews(id);
        reviews.subList(0, Math.min(2, reviews.size())).forEach(comment::add);
        reply.add("comment", comment);
        return reply;
    }

    /** The corner mark of a half-price zone product, e.g. "5折". */
    private static String discount(JsonObject product) {
        if (!product.getAsJsonArray("zones").contains(new JsonPrimitive("wuzhe"))) {
            return "";
        }
        double rate = price(product) / num(product, "original_price") * 10;
        return (rate == Math.floor(rate) ? String.valueOf((int) rate) : String.format("%.1f", rate)) + "折";
    }

    private JsonObject round(JsonObject product, String oneId) {
        for (JsonElement e : store.list("one_rounds")) {
            JsonObject round = e.getAsJsonObject();
            if (Store.str(round, "goods_id").equals(Store.str(product, "_id"))
                    && (oneId.isEmpty() || Store.str(round, "_id").equals(oneId))) {
                return round;
            }
        }
        if (!oneId.isEmpty()) {
            throw new Fail("活动不存在");
        }
        return null;
    }

    private JsonElement collection(JsonObject data, String id) {
        JsonObject member = store.member(data);
        JsonObject product = store.product(id);
        JsonArray collections = Store.collections(member);
        collections.remove(product.get("_id"));
        switch (Store.str(data, "is_collection")) {
            case "1":
                JsonArray updated = new JsonArray();
                updated.add(product.get("_id"));
                updated.addAll(collections);
                member.add("collections", updated);
                break;
            case "0":
                break;
            default:
                throw new Fail("参数错误");
        }
        return new JsonObject();
    }

    /** Reviews of a product, newest first (seed "evaluations", to which order reviews are added). */
    private List<JsonObject> reviews(String goodsId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("evaluations")) {
            if (Store.str(e.getAsJsonObject(), "goods_id").equals(goodsId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "comment_time")).reversed());
        return rows;
    }

    private JsonElement evaluations(JsonObject data, String id) {
        store.product(id);
        return withData(Store.page(reviews(id), data));
    }

    // ---- group purchases and sharing ----

    private static boolean isOpen(JsonObject group) {
        return group.get("end").getAsLong() > System.currentTimeMillis()
                && group.getAsJsonArray("members").size() < group.get("need").getAsInt();
    }

    private List<JsonObject> openGroups(String goodsId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : store.groups) {
            if (Store.str(group, "goods_id").equals(goodsId) && isOpen(group)) {
                rows.add(group);
            }
        }
        rows.sort(Comparator.comparingLong(g -> g.get("end").getAsLong()));
        return rows;
    }

    private static String secondsLeft(JsonObject group) {
        return String.valueOf(Math.max(0, (group.get("end").getAsLong() - System.currentTimeMillis()) / 1000));
    }

    private static String leaveNum(JsonObject group) {
        return String.valueOf(group.get("need").getAsInt() - group.getAsJsonArray("members").size());
    }

    private static JsonArray groupRows(List<JsonObject> groups) {
        JsonArray rows = new JsonArray();
        for (JsonObject group : groups) {
            JsonObject leader = group.getAsJsonArray("members").get(0).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("_id", Store.str(group, "_id"));
            row.addProperty("name", Store.str(leader, "nick_name"));
            row.addProperty("avatar", Store.str(leader, "avatar"));
            row.addProperty("leave_num", leaveNum(group));
            row.addProperty("end_time", secondsLeft(group));
            rows.add(row);
        }
        return rows;
    }

    private JsonElement groups(JsonObject data) {
        String goodsId = Store.str(data, "goods_id");
        store.product(goodsId);
        List<JsonObject> open = openGroups(goodsId);
        JsonObject reply = new JsonObject();
        reply.addProperty("title", open.size() + "人在拼单，可直接参与");
        reply.add("data", Store.page(groupRows(open).asList(), data));
        return reply;
    }

    private JsonElement groupDetail(JsonObject group) {
        JsonArray members = new JsonArray();
        for (JsonElement e : group.getAsJsonArray("members")) {
            JsonObject row = new JsonObject();
            row.addProperty("avatar", Store.str(e.getAsJsonObject(), "avatar"));
            row.addProperty("str", members.size() == 0 ? "拼主" : "");
            members.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", Store.str(group, "_id"));
        reply.addProperty("name", Store.str(group.getAsJsonArray("members").get(0).getAsJsonObject(), "nick_name"));
        reply.addProperty("leave_num", leaveNum(group));
        reply.addProperty("end_time", secondsLeft(group));
        reply.add("list", members);
        return reply;
    }

    /** A new share code for a product (and group); the text carries it between '$' and '&', as the app's clipboard check reads it. */
    private String shareCode(String goodsId, String groupId) {
        String code = store.randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        JsonObject target = new JsonObject();
        target.addProperty("goods_id", goodsId);
        target.addProperty("group_id", groupId);
        shareCodes.put(code, target);
        return "$" + code + "&";
    }

    private JsonElement share(JsonObject product) {
        JsonObject reply = new JsonObject();
        reply.addProperty("str", "【" + Store.str(product, "title") + "】￥" + Store.str(product, "price")
                + "，复制这段话打开APP查看" + shareCode(Store.str(product, "_id"), ""));
        return reply;
    }

    private JsonElement invite(String groupId) {
        JsonObject group = store.group(groupId);
        if (!isOpen(group)) {
            throw new Fail("该拼单已结束");
        }
        JsonObject product = store.product(Store.str(group, "goods_id"));
        JsonObject reply = new JsonObject();
        reply.addProperty("str", "我在拼【" + Store.str(product, "title") + "】，还差" + leaveNum(group)
                + "人，复制这段话打开APP参与拼单" + shareCode(Store.str(product, "_id"), groupId));
        return reply;
    }

    /** Decodes a share code: the product (and group), status "1" while it can still be joined. */
    private JsonElement decode(String code) {
        JsonObject target = shareCodes.get(code);
        if (target == null) {
            throw new Fail("口令已失效");
        }
        JsonObject product = store.product(Store.str(target, "goods_id"));
        String groupId = Store.str(target, "group_id");
        JsonObject reply = target.deepCopy();
        reply.addProperty("status", groupId.isEmpty() || isOpen(store.group(groupId)) ? "1" : "0");
        reply.addProperty("title", Store.str(product, "title"));
        reply.addProperty("img_url", Store.str(product, "img_url"));
        return reply;
    }

    // ---- promotion zones ----

    private JsonObject zoneConfig(String zone) {
        return store.seed.getAsJsonObject("zones").getAsJsonObject(zone);
    }

    /** Banner, coupon goods, price ranges and the countdown of a zone; the day's session ends at midnight. */
    private JsonElement zoneTop(String zone) {
        JsonObject config = zoneConfig(zone);
        JsonObject top = new JsonObject();
        top.add("swiper", config.get("swiper"));
        if (config.has("price")) {
            JsonArray prices = config.getAsJsonArray("price").deepCopy();
            prices.forEach(p -> p.getAsJsonObject().addProperty("select", false));
            top.add("price", prices);
        }
        if (config.has("coupon")) {
            JsonArray coupons = new JsonArray();
            for (JsonElement id : config.getAsJsonArray("coupon")) {
                JsonObject product = store.product(id.getAsString());
                JsonObject coupon = new JsonObject();
                coupon.addProperty("_id", Store.str(product, "_id"));
                coupon.addProperty("original_price", Store.str(product, "original_price"));
                coupons.add(coupon);
            }
            top.add("coupon", coupons);
            Calendar midnight = Calendar.getInstance();
            midnight.add(Calendar.DAY_OF_MONTH, 1);
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            top.addProperty("time", String.valueOf((midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000));
            top.addProperty("status", "1");
            top.add("str", config.get("str"));
        }
        return withData(top);
    }

    /** Flash-sale / group-order / shopping-zone rows (QiangGouListEntity). */
    private JsonElement zoneList(List<JsonObject> rows, JsonObject data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : rows) {
            JsonObject row = recommend(product);
            row.remove("type");
            row.addProperty("short_title", Store.str(product, "short_title"));
            row.addProperty("stock", String.valueOf(stock(product)));
            row.addProperty("group_price", Store.str(product, "group_price"));
            // A group product shows its fullest open group; the group size is the product's group_num.
            int already = 0;
            for (JsonObject group : openGroups(Store.str(product, "_id"))) {
                already = Math.max(already, group.getAsJsonArray("members").size());
            }
            row.addProperty("already_num", already);
            row.addProperty("leave_num", product.has("group_num") ? product.get("group_num").getAsInt() - already : 0);
            out.add(row);
        }
        return withData(Store.page(out, data));
    }

    private JsonElement luckyList(JsonObject data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("one_rounds")) {
            JsonObject round = e.getAsJsonObject();
            JsonObject product = store.product(Store.str(round, "goods_id"));
            int left = round.get("all_num").getAsInt() - joined(Store.str(round, "_id"), round.get("joined").getAsInt());
            if (!"5".equals(Store.str(product, "type")) || left <= 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("one_id", Store.str(round, "_id"));
            row.addProperty("goods_id", Store.str(product, "_id"));
            row.addProperty("title", Store.str(product, "title"));
            row.addProperty("img_url", Store.str(product, "img_url"));
            row.addProperty("price", Store.str(round, "price"));
            row.addProperty("original_price", Store.str(product, "original_price"));
            row.addProperty("dispatch_price", Store.str(round, "dispatch_price"));
            row.addProperty("all_num", Store.str(round, "all_num"));
            row.addProperty("leave_num", String.valueOf(left));
            out.add(row);
        }
        return withData(Store.page(out, data));
    }

    /** Places taken in a round: the seed's count plus the paid orders of that one_id. */
    private int joined(String oneId, int seeded) {
        int joined = seeded;
        for (JsonObject order : store.orders) {
            if (Store.str(order, "one_id").equals(oneId) && order.has("paid") && order.get("paid").getAsBoolean()) {
                joined++;
            }
        }
        return joined;
    }

    private JsonElement freeList(JsonObject data) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : byPrice(zone("mianfei"), data)) {
            JsonObject row = recommend(product);
            row.remove("type");
            row.addProperty("short_title", Store.str(product, "short_title"));
            row.addProperty("stock", String.valueOf(stock(product)));
            row.addProperty("dispatch_price", Store.str(product, "dispatch_price"));
            out.add(row);
        }
        return withData(Store.page(out, data));
    }

    private JsonElement wuZheHome() {
        JsonObject top = new JsonObject();
        top.add("swiper", zoneConfig("wuzhe").get("swiper"));
        JsonArray list = new JsonArray();
        zone("wuzhe").forEach(p -> list.add(recommend(p)));
        top.add("list", list);
        return withData(top);
    }

    /** A points-shop row (JiFenListEntity.DataBean). */
    private static JsonObject jiFenItem(JsonObject product) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", Store.str(product, "_id"));
        row.addProperty("title", Store.str(product, "title"));
        row.addProperty("img_url", Store.str(product, "img_url"));
        row.addProperty("sugar", Store.str(product, "sugar"));
        row.addProperty("stock", String.valueOf(stock(product)));
        row.addProperty("sales_nums", Store.str(product, "sales_nums"));
        return row;
    }

    private JsonElement jiFenHome() {
        JsonObject config = zoneConfig("jifen");
        JsonObject top = new JsonObject();
        top.add("swiper", config.get("swiper"));
        top.add("recommend", products(config.getAsJsonArray("recommend"), ShopModule::jiFenItem));
        JsonArray list = new JsonArray();
        zone("jifen").forEach(p -> list.add(jiFenItem(p)));
        top.add("list", list);
        return withData(top);
    }

    private JsonElement jiFenList(JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : filter(zone("jifen"), data)) {
            rows.add(jiFenItem(product));
        }
        return withData(Store.page(rows, data));
    }

    private String huoYueZone(String type) {
        if (!"11".equals(type) && !"12".equals(type)) {
            throw new Fail("专区不存在");
        }
        return "huoyue" + type;
    }

    private JsonElement huoYueTop(String type) {
        JsonObject top = new JsonObject();
        JsonArray prices = zoneConfig(huoYueZone(type)).getAsJsonArray("price").deepCopy();
        prices.forEach(p -> p.getAsJsonObject().addProperty("select", false));
        top.add("price", prices);
        return withData(top);
    }

    private JsonElement huoYueList(JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : byPrice(zone(huoYueZone(Store.str(data, "type"))), data)) {
            JsonObject row = stripItem(product);
            row.addProperty("short_title", Store.str(product, "short_title"));
            row.addProperty("original_price", Store.str(product, "original_price"));
            row.addProperty("stock", String.valueOf(stock(product)));
            rows.add(row);
        }
        return withData(Store.page(rows, data));
    }

    /** Whether the free-gift alert may show: while some free-buy product is in stock. */
    private JsonElement canDialog() {
        boolean inStock = zone("mianfei").stream().anyMatch(p -> stock(p) > 0);
        JsonObject reply = new JsonObject();
        reply.addProperty("can_free_alert", inStock ? "1" : "0");
        return reply;
    }

    /** Records that the member showed off (晒单) a product. */
    private JsonElement lookSuccess(JsonObject data) {
        JsonObject member = store.member(data);
        JsonObject product = store.product(Store.str(data, "goods_id"));
        if (!member.has("look_goods")) {
            member.add("look_goods", new JsonArray());
        }
        if (!member.getAsJsonArray("look_goods").contains(product.get("_id"))) {
            member.getAsJsonArray("look_goods").add(product.get("_id"));
        }
        return new JsonObject();
    }

    private JsonElement location(JsonObject data) {
        JsonObject member = store.member(data);
        if (Store.str(data, "city").isEmpty()) {
            throw new Fail("定位信息不完整");
        }
        for (String key : new String[]{"pro", "city", "area"}) {
            member.addProperty(key, Store.str(data, key));
        }
        return new JsonObject();
    }
}
