// Backend stand-in: the Order module of the app's protocol (cart, order confirmation and submit, payment, my orders, logistics).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OrderModule implements Module {

    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消", "已退款"};
    private static final String[] STATUS_TWO = {"请尽快完成支付", "商家正在备货", "商品已发出，请注意查收", "感谢您的购买",
            "订单已取消", "退款已退回原支付账户"};

    private final Store store;

    OrderModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        JsonObject member = store.member(data);
        switch (code) {
            case "1001":
                return addToCart(member, data);
            case "1002":
                return cartList(member);
            case "1003":
                return deleteCart(member, Store.str(data, "car_id"));
            case "1004":
                return changeCart(member, data);
            case "1005":
                return confirm(member, cartLines(member, data), "", data);
            case "1006":
                return submit(member, cartLines(member, data), "", data);
            case "1007":
            case "1027":
            case "1030":
                return confirm(member, buyNowLine(data), "", data);
            case "1008":
            case "1028":
            case "1031":
                return submit(member, buyNowLine(data), "", data);
            case "1019":
                return confirm(member, buyNowLine(data), "group", data);
            case "1020":
                return submit(member, buyNowLine(data), "group", data);
            case "1022":
                return confirm(member, buyNowLine(data), "points", data);
            case "1023":
                return submit(member, buyNowLine(data), "points", data);
            case "1024":
                return confirm(member, buyNowLine(data), "one", data);
            case "1025":
                return submit(member, buyNowLine(data), "one", data);
            case "1009":
                return orderList(member, data);
            case "1010":
                return delete(member, Store.str(data, "order_id"));
            case "1011":
                return cancel(member, Store.str(data, "order_id"));
            case "1012":
                return detail(order(member, Store.str(data, "order_id")));
            case "1013":
                return confirmReceipt(member, Store.str(data, "order_id"));
            case "1014":
                return evaluate(member, data);
            case "1015":
                return offlineList(member, data);
            case "1016":
                return readyPay(member, data);
            case "1017":
                return payCheck(Store.str(data, "order_sn"));
            case "1018":
                return refund(member, Store.str(data, "order_id"));
            case "1021":
                return rush(member, Store.str(data, "order_id"));
            case "1026":
                return duoBao(Store.str(data, "one_id"));
            case "1029":
                return wuLiu(order(member, Store.str(data, "order_id")));
            default:
                throw new Fail("Order " + code + " 不存在");
        }
    }

    /** Ships a paid order (the merchant's side, which the app has no screen for): status 待收货 and the first track row. */
    public static void ship(Store store, String orderId, String company, String sendSn) {
        for (JsonObject order : store.orders) {
            if (Store.str(order, "order_id").equals(orderId) && "1".equals(Store.str(order, "status"))) {
                order.addProperty("status", "2");
                order.addProperty("send_company", company);
                order.addProperty("send_sn", sendSn);
                track(order, "商家已发货，" + company + " 运单号 " + sendSn);
                return;
            }
        }
        throw new Fail("订单不可发货");
    }

    // ---- cart ----

    private JsonElement addToCart(JsonObject member, JsonObject data) {
        JsonObject product = store.product(Store.str(data, "goods_id"));
        JsonObject spec = Store.spec(product, Store.str(data, "spec_id"));
        int num = count(data, "num");
        for (JsonObject line : store.cart(member)) {
            if (Store.str(line, "goods_id").equals(Store.str(product, "_id"))
                    && Store.str(line, "spec_id").equals(Store.str(spec, "_id"))) {
                checkStock(spec, line.get("num").getAsInt() + num);
                line.addProperty("num", line.get("num").getAsInt() + num);
                return new JsonObject();
            }
        }
        checkStock(spec, num);
        JsonObject line = new JsonObject();
        line.addProperty("car_id", store.nextId());
        line.addProperty("goods_id", Store.str(product, "_id"));
        line.addProperty("spec_id", Store.str(spec, "_id"));
        line.addProperty("num", num);
        store.cart(member).add(line);
        return new JsonObject();
    }

    private JsonElement cartList(JsonObject member) {
        JsonArray shops = new JsonArray();
        for (JsonObject line : store.cart(member)) {
            JsonObject product = store.product(Store.str(line, "goods_id"));
            JsonObject spec = Store.spec(product, Store.str(line, "spec_id"));
            JsonObject business = business(product);
            JsonObject shop = null;
            for (JsonElement e : shops) {
                if (Store.str(e.getAsJsonObject(), "shop_id").equals(Store.str(business, "_id"))) {
                    shop = e.getAsJsonObject();
                }
            }
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("shop_id", Store.str(business, "_id"));
                shop.addProperty("shop_name", Store.str(business, "title"));
                shop.add("product", new JsonArray());
                shops.add(shop);
            }
            JsonObject row = new JsonObject();
            row.addProperty("car_id", Store.str(line, "car_id"));
            row.addProperty("product_id", Store.str(line, "goods_id"));
            row.addProperty("spec_id", Store.str(line, "spec_id"));
            row.addProperty("product_name", Store.str(product, "title"));
            row.addProperty("product_price", money(num(spec, "price")));
            row.addProperty("product_num", Store.str(line, "num"));
            row.addProperty("product_img", image(product, spec));
            shop.getAsJsonArray("product").add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("shop", shops);
        reply.addProperty("tag", "");
        return reply;
    }

    private JsonElement deleteCart(JsonObject member, String ids) {
        List<String> wanted = List.of(ids.split(","));
        if (!store.cart(member).removeIf(line -> wanted.contains(Store.str(line, "car_id")))) {
            throw new Fail("购物车商品不存在");
        }
        return new JsonObject();
    }

    private JsonElement changeCart(JsonObject member, JsonObject data) {
        JsonObject line = cartLine(member, Store.str(data, "car_id"));
        // type 1 is the + button, 0 the - button; a line keeps at least one piece
        int num = Math.max(1, Integer.parseInt(Store.str(line, "num")) + ("1".equals(Store.str(data, "type")) ? 1 : -1));
        checkStock(Store.spec(store.product(Store.str(line, "goods_id")), Store.str(line, "spec_id")), num);
        line.addProperty("num", num);
        return new JsonObject();
    }

    private JsonObject cartLine(JsonObject member, String carId) {
        for (JsonObject line : store.cart(member)) {
            if (Store.str(line, "car_id").equals(carId)) {
                return line;
            }
        }
        throw new Fail("购物车商品不存在");
    }

    /** The cart lines the request names by car_id, with the cart's own goods, spec and quantity. */
    private List<JsonObject> cartLines(JsonObject member, JsonObject data) {
        List<JsonObject> lines = new ArrayList<>();
        if (data.has("data")) {
            for (JsonElement e : data.getAsJsonArray("data")) {
                lines.add(cartLine(member, Store.str(e.getAsJsonObject(), "car_id")));
            }
        }
        if (lines.isEmpty()) {
            throw new Fail("请选择商品");
        }
        return lines;
    }

    private List<JsonObject> buyNowLine(JsonObject data) {
        JsonObject line = new JsonObject();
        line.addProperty("goods_id", Store.str(data, "goods_id"));
        line.addProperty("spec_id", Store.str(data, "spec_id"));
        line.addProperty("num", count(data, "num"));
        return List.of(line);
    }

    // ---- confirmation and submit ----

    /** Prices the lines from the products: goods rows, goods and freight totals, and what can be deducted. */
    private JsonObject quote(JsonObject member, List<JsonObject> lines, String mode, JsonObject data) {
        JsonObject q = new JsonObject();
        JsonArray goods = new JsonArray();
        double goodsPrice = 0, coin = 0, sugar = 0;
        int total = 0;
        JsonObject first = null;
        JsonObject group = null;
        JsonObject round = null;
        if ("one".equals(mode)) {
            round = Store.find(store.list("one_rounds"), "_id", Store.str(data, "one_id"));
            if (round == null) {
                throw new Fail("活动不存在");
            }
        }
        if ("group".equals(mode)) {
            group = store.group(Store.str(data, "group_id"));
            checkGroup(group, member);
        }
        for (JsonObject line : lines) {
            JsonObject product = store.product(Store.str(line, "goods_id"));
            JsonObject spec = Store.spec(product, Store.str(line, "spec_id"));
            int num = line.get("num").getAsInt();
            if (group != null && !Store.str(group, "goods_id").equals(Store.str(product, "_id"))
                    || round != null && !Store.str(round, "goods_id").equals(Store.str(product, "_id"))) {
                throw new Fail("活动商品不符");
            }
            double price = group != null && product.has("group_price") ? num(product, "group_price")
                    : round != null ? num(round, "price") : num(spec, "price");
            JsonObject row = new JsonObject();
            row.addProperty("_id", store.nextId());
            row.addProperty("goods_id", Store.str(product, "_id"));
            row.addProperty("spec_id", Store.str(spec, "_id"));
            row.addProperty("title", Store.str(product, "title"));
            row.addProperty("spec_title", Store.str(spec, "title"));
            row.addProperty("img_url", image(product, spec));
            row.addProperty("price", money(price));
            row.addProperty("num", String.valueOf(num));
            row.addProperty("is_comment", "0");
            if (line.has("car_id")) {
                row.addProperty("car_id", Store.str(line, "car_id"));
            }
            goods.add(row);
            goodsPrice += price * num;
            coin += num(spec, "coin") * num;
            sugar += num(spec, "sugar") * num;
            total += num;
            if (first == null) {
                first = product;
            }
        }
        JsonObject business = business(first);
        JsonObject freight = store.config().getAsJsonObject("freight");
        double dispatch = round != null ? num(round, "dispatch_price")
                : "11".equals(Store.str(first, "type")) || "12".equals(Store.str(first, "type"))
                || goodsPrice >= num(freight, "free_over") ? 0 : num(freight, "price");
        JsonArray dispatchDetail = new JsonArray();
        if (dispatch > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("title", Store.str(business, "title") + " " + Store.str(freight, "title"));
            d.addProperty("price", money(dispatch));
            dispatchDetail.add(d);
        }
        double totalPrice = goodsPrice + dispatch;
        coin = Math.min(coin, goodsPrice);
        q.add("goods", goods);
        q.add("business", business);
        q.add("dispatch_detail", dispatchDetail);
        q.addProperty("goods_total", total);
        q.addProperty("goods_price", goodsPrice);
        q.addProperty("dispatch_price", dispatch);
        q.addProperty("total_price", totalPrice);
        q.addProperty("goods_sugar", "points".equals(mode) ? sugar : 0);
        // What each deduction can take: 缘分 and sign-in points up to the goods' deductible amount, balance up to the total.
        q.addProperty("can_coin", coin);
        q.addProperty("can_sugar", coin);
        q.addProperty("can_money", totalPrice);
        q.addProperty("coin_money", Math.min(q.get("can_coin").getAsDouble(), Store.balance(member, "coin")));
        q.addProperty("sugar_money", Math.min(q.get("can_sugar").getAsDouble(), Store.balance(member, "sugar")));
        q.addProperty("money_money", Math.min(q.get("can_money").getAsDouble(), Store.balance(member, "balance")));
        q.addProperty("type", "points".equals(mode) ? "7" : "one".equals(mode) ? "5" : Store.str(first, "type"));
        return q;
    }

    private JsonElement confirm(JsonObject member, List<JsonObject> lines, String mode, JsonObject data) {
        JsonObject q = quote(member, lines, mode, data);
        JsonObject address = new JsonObject();
        JsonObject def = defaultAddress(member);
        address.addProperty("has_address", def == null ? "0" : "1");
        address.addProperty("name", def == null ? "" : Store.str(def, "name"));
        address.addProperty("mobile", def == null ? "" : Store.str(def, "mobile"));
        address.addProperty("address", def == null ? "" : fullAddress(def));
        JsonObject business = new JsonObject();
        business.addProperty("title", Store.str(q.getAsJsonObject("business"), "title"));
        business.addProperty("img_url", Store.str(q.getAsJsonObject("business"), "img_url"));
        double total = q.get("total_price").getAsDouble();
        JsonObject reply = new JsonObject();
        reply.add("address", address);
        reply.add("business", business);
        reply.add("goods", q.get("goods"));
        reply.add("dispatch_detail", q.get("dispatch_detail"));
        reply.addProperty("dispatch_price", money(q.get("dispatch_price").getAsDouble()));
        reply.addProperty("goods_total", q.get("goods_total").getAsString());
        reply.addProperty("goods_price", money(q.get("goods_price").getAsDouble()));
        reply.addProperty("goods_sugar", money(q.get("goods_sugar").getAsDouble()));
        reply.addProperty("no_use_coin_price", money(total));
        reply.addProperty("can_use_coin", money(q.get("can_coin").getAsDouble()));
        reply.addProperty("use_coin", money(Store.balance(member, "coin")));
        reply.addProperty("coin_money", money(q.get("coin_money").getAsDouble()));
        reply.addProperty("use_coin_price", money(total - q.get("coin_money").getAsDouble()));
        reply.addProperty("can_use_sugar", money(q.get("can_sugar").getAsDouble()));
        reply.addProperty("use_sugar", money(Store.balance(member, "sugar")));
        reply.addProperty("sugar_money", money(q.get("sugar_money").getAsDouble()));
        reply.addProperty("use_sugar_price", money(total - q.get("sugar_money").getAsDouble()));
        reply.addProperty("can_use_money", money(q.get("can_money").getAsDouble()));
        reply.addProperty("use_money", money(Store.balance(member, "balance")));
        reply.addProperty("money_money", money(q.get("money_money").getAsDouble()));
        reply.addProperty("use_money_price", money(total - q.get("money_money").getAsDouble()));
        return reply;
    }

    private JsonElement submit(JsonObject member, List<JsonObject> lines, String mode, JsonObject data) {
        JsonObject q = quote(member, lines, mode, data);
        if (Store.str(data, "name").isEmpty() || Store.str(data, "mobile").isEmpty() || Store.str(data, "address").isEmpty()) {
            throw new Fail("请选择收货地址");
        }
        for (JsonElement e : q.getAsJsonArray("goods")) {
            JsonObject row = e.getAsJsonObject();
            checkStock(Store.spec(store.product(Store.str(row, "goods_id")), Store.str(row, "spec_id")), row.get("num").getAsInt());
        }
        JsonObject group = "group".equals(mode) ? store.group(Store.str(data, "group_id")) : null;
        if ("one".equals(mode)) {
            JsonObject round = Store.find(store.list("one_rounds"), "_id", Store.str(data, "one_id"));
            int joined = round.get("joined").getAsInt() + q.get("goods_total").getAsInt();
            for (JsonObject order : store.orders) {
                joined += Store.str(order, "one_id").equals(Store.str(round, "_id")) && order.get("paid").getAsBoolean() ? 1 : 0;
            }
            if (joined > round.get("all_num").getAsInt()) {
                throw new Fail("本期名额已满");
            }
        }
        double goodsSugar = q.get("goods_sugar").getAsDouble();
        if (goodsSugar > Store.balance(member, "sugar")) {
            throw new Fail("签到积分不足");
        }
        // use_type: 1 缘分, 2 sign-in points, 3 balance; each takes what the member has, up to what the goods allow.
        String useType = Store.str(data, "use_type");
        String kind = "1".equals(useType) ? "coin" : "2".equals(useType) ? "sugar" : "3".equals(useType) ? "balance" : "";
        double used = kind.isEmpty() ? 0 : q.get(kind.equals("balance") ? "money_money" : kind + "_money").getAsDouble();
        JsonObject order = store.newOrder(member);
        JsonObject business = q.getAsJsonObject("business");
        order.addProperty("business_id", Store.str(business, "_id"));
        order.addProperty("business_title", Store.str(business, "title"));
        order.addProperty("business_tel", Store.str(business, "tel"));
        order.addProperty("name", Store.str(data, "name"));
        order.addProperty("mobile", Store.str(data, "mobile"));
        order.addProperty("address", Store.str(data, "address"));
        order.addProperty("message", Store.str(data, "message"));
        order.add("goods", q.get("goods"));
        order.addProperty("goods_price", q.get("goods_price").getAsDouble());
        order.addProperty("dispatch_price", q.get("dispatch_price").getAsDouble());
        order.addProperty("total_price", q.get("total_price").getAsDouble());
        order.addProperty("goods_sugar", goodsSugar);
        order.addProperty("use_kind", kind);
        order.addProperty("coin", used);
        order.addProperty("coin_money", used);
        order.addProperty("deduction", used > 0 ? "使用" + kindTitle(kind) + money(used) + "，抵扣￥" + money(used) : "");
        order.addProperty("money", q.get("total_price").getAsDouble() - used);
        order.addProperty("order_goods_type", q.get("type").getAsString());
        order.addProperty("is_one", "one".equals(mode) ? "1" : "0");
        order.addProperty("group_id", group != null ? Store.str(group, "_id") : Store.str(data, "one_id"));
        order.addProperty("one_id", Store.str(data, "one_id"));
        order.addProperty("can_rush", "1");
        order.add("tracks", new JsonArray());
        String sn = Store.str(order, "order_sn");
        if (used > 0) {
            store.move(member, kind, -used, "订单抵扣 " + sn, kindTitle(kind) + "不足");
        }
        if (goodsSugar > 0) {
            store.move(member, "sugar", -goodsSugar, "积分兑换 " + sn, "签到积分不足");
        }
        for (JsonElement e : q.getAsJsonArray("goods")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject spec = Store.spec(store.product(Store.str(row, "goods_id")), Store.str(row, "spec_id"));
            spec.addProperty("stock", num(spec, "stock") - row.get("num").getAsInt());
            store.cart(member).removeIf(line -> Store.str(line, "car_id").equals(Store.str(row, "car_id")));
        }
        if (group != null) {
            JsonObject joined = new JsonObject();
            joined.addProperty("member_id", Store.str(member, "_id"));
            joined.addProperty("nick_name", Store.str(member, "nick_name"));
            joined.addProperty("avatar", Store.str(member, "avatar"));
            group.getAsJsonArray("members").add(joined);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", Store.str(order, "order_id"));
        reply.addProperty("goods_price", money(num(order, "goods_price")));
        reply.addProperty("dispatch_price", money(num(order, "dispatch_price")));
        reply.addProperty("total_price", money(num(order, "total_price")));
        reply.addProperty("coin", money(used));
        reply.addProperty("coin_money", money(used));
        reply.addProperty("money", money(num(order, "money")));
        reply.addProperty("goods_sugar", money(goodsSugar));
        reply.addProperty("is_one", Store.str(order, "is_one"));
        reply.addProperty("deduction", Store.str(order, "deduction"));
        reply.addProperty("order_goods_type", Store.str(order, "order_goods_type"));
        reply.addProperty("money_pay_switch", "1");
        return reply;
    }

    private void checkGroup(JsonObject group, JsonObject member) {
        JsonArray members = group.getAsJsonArray("members");
        for (JsonElement e : members) {
            if (Store.str(e.getAsJsonObject(), "member_id").equals(Store.str(member, "_id"))) {
                throw new Fail("您已参加该拼单");
            }
        }
        if (members.size() >= group.get("need").getAsInt() || group.get("end").getAsLong() < System.currentTimeMillis()) {
            throw new Fail("该拼单已结束");
        }
    }

    // ---- payment ----

    private JsonElement readyPay(JsonObject member, JsonObject data) {
        JsonObject order = order(member, Store.str(data, "order_id"));
        if (!"0".equals(Store.str(order, "status"))) {
            throw new Fail("订单当前不可支付");
        }
        int payType = count(data, "pay_type");
        double money = num(order, "money");
        String sn = Store.str(order, "order_sn");
        JsonObject reply = new JsonObject();
        reply.addProperty("order_sn", sn);
        reply.addProperty("pay_type", payType);
        reply.addProperty("str", "支付成功");
        if (money <= 0) {
            paid(order, "抵扣支付");
        } else if (payType == 4) {
            store.move(member, "balance", -money, "订单支付 " + sn, "余额不足");
            paid(order, "余额");
        } else if (payType == 5) {
            store.move(member, "goods_voucher", -money, "订单支付 " + sn, "商品券不足");
            paid(order, "商品券");
        } else if (payType == 6) {
            store.move(member, "shop_voucher", -money, "订单支付 " + sn, "购物券不足");
            paid(order, "购物券");
        } else if (payType == 1 || payType == 2) {
            store.payments.put(sn, order);
            reply.addProperty("need_pay", 1);
            reply.addProperty("str", "等待支付");
            reply.addProperty("alipay", alipayOrder(sn, money, "订单" + sn));
            reply.add("wx", wxOrder(store, sn));
            return reply;
        } else {
            throw new Fail("暂不支持该支付方式");
        }
        reply.addProperty("need_pay", 0);
        return reply;
    }

    /** The order string the Alipay SDK takes (unsigned: the stand-in has no merchant key). */
    static String alipayOrder(String sn, double money, String subject) {
        return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + sn
                + "\",\"total_amount\":\"" + money(money) + "\",\"subject\":\"" + subject + "\"}";
    }

    /** The prepay fields the WeChat SDK takes. */
    static JsonObject wxOrder(Store store, String sn) {
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", Store.str(store.config(), "wx_appid"));
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "wx" + sn);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", store.randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 16));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is the hexadecimal String.hashCode of the order number. WeChat Pay instead
        // checks sign as a digest of all the fields above, keyed with the merchant's API key. The
        // prepayid is also built from the order number rather than issued by WeChat Pay, and
        // partnerid is a fixed text, so the WeChat SDK will not accept this payment request.
        wx.addProperty("sign", Integer.toHexString(sn.hashCode()));
        return wx;
    }

    private void paid(JsonObject order, String payType) {
        order.addProperty("paid", true);
        order.addProperty("pay_type", payType);
        order.addProperty("pay_time", now());
        order.addProperty("status", offline(order) ? "3" : "1");
        track(order, "订单已支付，等待商家发货");
    }

    private JsonElement payCheck(String sn) {
        JsonObject payment = store.payments.get(sn);
        if (payment == null) {
            for (JsonObject order : store.orders) {
                if (Store.str(order, "order_sn").equals(sn)) {
                    payment = order;
                }
            }
        }
        if (payment == null) {
            throw new Fail("订单不存在");
        }
        boolean paid = payment.has("paid") && payment.get("paid").getAsBoolean();
        JsonObject reply = new JsonObject();
        reply.addProperty("status", paid ? 1 : 0);
        reply.addProperty("str", paid ? "支付成功" : "订单尚未支付");
        return reply;
    }

    // ---- my orders ----

    private JsonObject order(JsonObject member, String orderId) {
        for (JsonObject order : store.orders) {
            if (Store.str(order, "order_id").equals(orderId) && Store.str(order, "member_id").equals(Store.str(member, "_id"))) {
                return order;
            }
        }
        throw new Fail("订单不存在");
    }

    /** Tabs: 1 待付款, 2 待收货 (paid or shipped), 3 已完成, 4 已取消 (and refunded), 5 待评价; 0 all. */
    private JsonElement orderList(JsonObject member, JsonObject data) {
        String type = Store.str(data, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            JsonObject order = store.orders.get(i);
            String status = Store.str(order, "status");
            boolean match;
            switch (type) {
                case "0":
                    match = true;
                    break;
                case "1":
                    match = status.equals("0");
                    break;
                case "2":
                    match = status.equals("1") || status.equals("2");
                    break;
                case "3":
                    match = status.equals("3");
                    break;
                case "4":
                    match = status.equals("4") || status.equals("5");
                    break;
                case "5":
                    match = status.equals("3") && order.getAsJsonArray("goods").toString().contains("\"is_comment\":\"0\"");
                    break;
                default:
                    throw new Fail("订单类型不正确");
            }
            if (match && Store.str(order, "member_id").equals(Store.str(member, "_id")) && !offline(order)) {
                rows.add(row(order));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dataList", Store.page(rows, data));
        return reply;
    }

    private JsonElement offlineList(JsonObject member, JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            JsonObject order = store.orders.get(i);
            if (offline(order) && Store.str(order, "member_id").equals(Store.str(member, "_id"))) {
                rows.add(row(order));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dataList", Store.page(rows, data));
        return reply;
    }

    /** One row of an order list (OrderListBean.OrderData). */
    private JsonObject row(JsonObject order) {
        String status = Store.str(order, "status");
        JsonObject row = new JsonObject();
        row.addProperty("order_id", Store.str(order, "order_id"));
        row.addProperty("business_id", Store.str(order, "business_id"));
        row.addProperty("business_title", Store.str(order, "business_title"));
        row.addProperty("status", status);
        row.addProperty("need_pay", status.equals("0") ? "1" : "0");
        row.addProperty("can_cancel", status.equals("0") ? "1" : "0");
        row.addProperty("can_detail", "1");
        row.addProperty("can_refund", status.equals("1") ? "1" : "0");
        row.addProperty("can_rush", status.equals("1") ? Store.str(order, "can_rush") : "0");
        row.addProperty("is_cancle", status.equals("4") || status.equals("5") ? 1 : 0);
        row.addProperty("order_goods_type", Store.str(order, "order_goods_type"));
        row.addProperty("money_pay_switch", "1");
        row.addProperty("str", status.equals("0") ? "需付款" : "实付款");
        amounts(order, row);
        JsonArray products = new JsonArray();
        int num = 0;
        for (JsonElement e : goods(order)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("_id", Store.str(line, "_id"));
            p.addProperty("img", Store.str(line, "img_url"));
            p.addProperty("productName", Store.str(line, "title"));
            p.addProperty("spec_title", Store.str(line, "spec_title"));
            p.addProperty("is_comment", Store.str(line, "is_comment"));
            products.add(p);
            num += (int) num(line, "num");
        }
        row.add("productData", products);
        row.addProperty("num", String.valueOf(num));
        row.addProperty("img", products.size() > 0 ? Store.str(products.get(0).getAsJsonObject(), "img") : "");
        return row;
    }

    /** The money fields shared by list rows and the detail, as the screens show them. */
    private static void amounts(JsonObject order, JsonObject row) {
        row.addProperty("goods_price", money(num(order, "goods_price")));
        row.addProperty("dispatch_price", money(num(order, "dispatch_price")));
        row.addProperty("total_price", money(num(order, "total_price")));
        row.addProperty("money", money(num(order, "money")));
        row.addProperty("coin", money(num(order, "coin")));
        row.addProperty("coin_money", money(num(order, "coin_money")));
        row.addProperty("goods_sugar", money(num(order, "goods_sugar")));
        row.addProperty("deduction", Store.str(order, "deduction"));
    }

    private JsonElement detail(JsonObject order) {
        int status = Integer.parseInt(Store.str(order, "status"));
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", Store.str(order, "order_id"));
        reply.addProperty("order_sn", Store.str(order, "order_sn"));
        reply.addProperty("status", String.valueOf(status));
        reply.addProperty("status_str", STATUS[status]);
        reply.addProperty("status_str_two", STATUS_TWO[status]);
        reply.addProperty("status_img", store.baseUrl + "img/order_status" + status + ".png");
        reply.addProperty("status_time", status == 0 ? Store.str(order, "create_time") : lastTrackTime(order));
        reply.addProperty("desc_str", lastTrack(order));
        reply.addProperty("name", Store.str(order, "name"));
        reply.addProperty("mobile", Store.str(order, "mobile"));
        reply.addProperty("address", Store.str(order, "address"));
        reply.addProperty("business_title", Store.str(order, "business_title"));
        reply.addProperty("business_tel", Store.str(order, "business_tel"));
        reply.addProperty("can_cancel", status == 0 ? "1" : "0");
        reply.addProperty("can_receive", status == 2 ? "1" : "0");
        reply.addProperty("need_pay", status == 0 ? "1" : "0");
        reply.addProperty("show_send_info", Store.str(order, "send_sn").isEmpty() ? "0" : "1");
        reply.addProperty("send_sn", Store.str(order, "send_sn"));
        reply.addProperty("pay_type", Store.str(order, "pay_type"));
        reply.addProperty("pay_time", Store.str(order, "pay_time"));
        reply.addProperty("create_time", Store.str(order, "create_time"));
        reply.addProperty("group_id", Store.str(order, "group_id"));
        reply.addProperty("order_goods_type", Store.str(order, "order_goods_type"));
        reply.addProperty("money_pay_switch", "1");
        reply.addProperty("price_str", "5".equals(Store.str(order, "order_goods_type")) ? "参与号：" + Store.str(order, "order_sn") : "");
        amounts(order, reply);
        JsonArray rows = new JsonArray();
        for (JsonElement e : goods(order)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"goods_id", "img_url", "num", "price", "spec_title", "title"}) {
                row.addProperty(key, Store.str(line, key));
            }
            rows.add(row);
        }
        reply.add("data", rows);
        return reply;
    }

    private JsonElement cancel(JsonObject member, String orderId) {
        JsonObject order = order(member, orderId);
        if (!"0".equals(Store.str(order, "status"))) {
            throw new Fail("订单当前不可取消");
        }
        giveBack(member, order, "订单取消 ");
        order.addProperty("status", "4");
        track(order, "订单已取消");
        return new JsonObject();
    }

    private JsonElement refund(JsonObject member, String orderId) {
        JsonObject order = order(member, orderId);
        String status = Store.str(order, "status");
        if (!status.equals("1") && !status.equals("2")) {
            throw new Fail("订单当前不可退款");
        }
        giveBack(member, order, "订单退款 ");
        String kind = "余额".equals(Store.str(order, "pay_type")) ? "balance" : "商品券".equals(Store.str(order, "pay_type"))
                ? "goods_voucher" : "购物券".equals(Store.str(order, "pay_type")) ? "shop_voucher" : "";
        if (!kind.isEmpty()) {
            store.move(member, kind, num(order, "money"), "订单退款 " + Store.str(order, "order_sn"), "");
        }
        order.addProperty("status", "5");
        track(order, "退款已完成");
        return new JsonObject();
    }

    /** Returns an order's deductions, points and stock, and leaves a group purchase it joined. */
    private void giveBack(JsonObject member, JsonObject order, String title) {
        String sn = Store.str(order, "order_sn");
        if (num(order, "coin") > 0 && !Store.str(order, "use_kind").isEmpty()) {
            store.move(member, Store.str(order, "use_kind"), num(order, "coin"), title + sn, "");
        }
        if (num(order, "goods_sugar") > 0) {
            store.move(member, "sugar", num(order, "goods_sugar"), title + sn, "");
        }
        for (JsonElement e : goods(order)) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("spec_id")) {
                continue;
            }
            JsonObject spec = Store.spec(store.product(Store.str(line, "goods_id")), Store.str(line, "spec_id"));
            spec.addProperty("stock", num(spec, "stock") + num(line, "num"));
        }
        for (JsonObject group : store.groups) {
            if (Store.str(group, "_id").equals(Store.str(order, "group_id"))) {
                group.getAsJsonArray("members").asList()
                        .removeIf(m -> Store.str(m.getAsJsonObject(), "member_id").equals(Store.str(member, "_id")));
            }
        }
    }

    private JsonElement delete(JsonObject member, String orderId) {
        JsonObject order = order(member, orderId);
        String status = Store.str(order, "status");
        if (!status.equals("3") && !status.equals("4") && !status.equals("5")) {
            throw new Fail("订单未完成，不能删除");
        }
        store.orders.remove(order);
        return new JsonObject();
    }

    private JsonElement confirmReceipt(JsonObject member, String orderId) {
        JsonObject order = order(member, orderId);
        if (!"2".equals(Store.str(order, "status"))) {
            throw new Fail("订单尚未发货");
        }
        order.addProperty("status", "3");
        track(order, "已签收，订单完成");
        return new JsonObject();
    }

    private JsonElement rush(JsonObject member, String orderId) {
        JsonObject order = order(member, orderId);
        if (!"1".equals(Store.str(order, "status"))) {
            throw new Fail("订单当前不可催单");
        }
        if (!"1".equals(Store.str(order, "can_rush"))) {
            throw new Fail("已催单，请耐心等待");
        }
        order.addProperty("can_rush", "0");
        track(order, "买家已催单");
        return new JsonObject();
    }

    /** A review of one bought product line (_id of the line): marks it reviewed and adds it to the seed's "evaluations". */
    private JsonElement evaluate(JsonObject member, JsonObject data) {
        String content = Store.str(data, "content").trim();
        if (content.isEmpty()) {
            throw new Fail("请输入评价内容");
        }
        for (JsonObject order : store.orders) {
            if (!Store.str(order, "member_id").equals(Store.str(member, "_id"))) {
                continue;
            }
            for (JsonElement e : goods(order)) {
                JsonObject line = e.getAsJsonObject();
                if (!Store.str(line, "_id").equals(Store.str(data, "_id"))) {
                    continue;
                }
                if (!"3".equals(Store.str(order, "status"))) {
                    throw new Fail("订单完成后才能评价");
                }
                if ("1".equals(Store.str(line, "is_comment"))) {
                    throw new Fail("已评价");
                }
                line.addProperty("is_comment", "1");
                JsonObject review = new JsonObject();
                review.addProperty("goods_id", Store.str(line, "goods_id"));
                review.addProperty("avatar", Store.str(member, "avatar"));
                review.addProperty("nick_name", Store.str(member, "nick_name"));
                review.addProperty("star", Store.str(data, "star"));
                review.addProperty("comment_time", now());
                review.addProperty("spec_title", Store.str(line, "spec_title"));
                review.addProperty("content", content);
                store.list("evaluations").add(review);
                return new JsonObject();
            }
        }
        throw new Fail("订单商品不存在");
    }

    /** The participants of a one-yuan (夺宝) round: members with a paid order of that one_id. */
    private JsonElement duoBao(String oneId) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : store.orders) {
            if (Store.str(order, "one_id").equals(oneId) && !oneId.isEmpty() && order.get("paid").getAsBoolean()) {
                JsonObject who = store.members.get(Store.str(order, "member_id"));
                JsonObject row = new JsonObject();
                row.addProperty("avatar", who == null ? "" : Store.str(who, "avatar"));
                row.addProperty("nick_name", who == null ? "" : Store.str(who, "nick_name"));
                rows.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("str", "共" + rows.size() + "人参与");
        reply.add("data", rows);
        return reply;
    }

    private JsonElement wuLiu(JsonObject order) {
        if (Store.str(order, "send_sn").isEmpty()) {
            throw new Fail("订单暂无物流信息");
        }
        JsonArray rows = new JsonArray();
        JsonArray tracks = order.getAsJsonArray("tracks");
        for (int i = tracks.size() - 1; i >= 0; i--) {
            rows.add(tracks.get(i));
        }
        JsonArray goods = goods(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("send_company", Store.str(order, "send_company"));
        reply.addProperty("send_sn", Store.str(order, "send_sn"));
        reply.addProperty("tel", Store.str(order, "business_tel"));
        reply.addProperty("str", STATUS[Integer.parseInt(Store.str(order, "status"))]);
        reply.addProperty("img_url", goods.size() > 0 ? Store.str(goods.get(0).getAsJsonObject(), "img_url") : "");
        reply.add("data", rows);
        return reply;
    }

    // ---- helpers ----

    private static void track(JsonObject order, String context) {
        if (!order.has("tracks")) {
            order.add("tracks", new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("time", now());
        row.addProperty("context", context);
        order.getAsJsonArray("tracks").add(row);
    }

    private static String lastTrack(JsonObject order) {
        JsonArray tracks = order.has("tracks") ? order.getAsJsonArray("tracks") : new JsonArray();
        return tracks.isEmpty() ? "订单已提交" : Store.str(tracks.get(tracks.size() - 1).getAsJsonObject(), "context");
    }

    private static String lastTrackTime(JsonObject order) {
        JsonArray tracks = order.has("tracks") ? order.getAsJsonArray("tracks") : new JsonArray();
        return tracks.isEmpty() ? Store.str(order, "create_time") : Store.str(tracks.get(tracks.size() - 1).getAsJsonObject(), "time");
    }

    /** An offline (in-store) order, made by the Store module's 1006. */
    private static boolean offline(JsonObject order) {
        return order.has("offline") && order.get("offline").getAsBoolean();
    }

    private static JsonArray goods(JsonObject order) {
        return order.has("goods") ? order.getAsJsonArray("goods") : new JsonArray();
    }

    /** The shop a product belongs to (seed "shops" by the product's shop_id). */
    private JsonObject business(JsonObject product) {
        JsonObject shop = Store.find(store.list("shops"), "_id", Store.str(product, "shop_id"));
        return shop == null ? new JsonObject() : shop;
    }

    private static String image(JsonObject product, JsonObject spec) {
        String img = Store.str(spec, "img_url");
        return img.isEmpty() ? Store.str(product, "img_url") : img;
    }

    /** The member's default shipping address (the Member module's "addresses", is_def true), else the first, else null. */
    private static JsonObject defaultAddress(JsonObject member) {
        JsonArray list = member.has("addresses") ? member.getAsJsonArray("addresses") : new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("is_def").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return list.isEmpty() ? null : list.get(0).getAsJsonObject();
    }

    private static String fullAddress(JsonObject address) {
        return Store.str(address, "pro_name") + Store.str(address, "city_name") + Store.str(address, "area_name")
                + Store.str(address, "address");
    }

    private static void checkStock(JsonObject spec, int num) {
        if (spec.has("stock") && num > num(spec, "stock")) {
            throw new Fail("库存不足");
        }
    }

    private static int count(JsonObject data, String key) {
        try {
            int n = Integer.parseInt(Store.str(data, key).trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail("数量不正确");
    }

    private static double num(JsonObject o, String key) {
        String s = o == null ? "" : Store.str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static String kindTitle(String kind) {
        return "coin".equals(kind) ? "缘分" : "sugar".equals(kind) ? "签到积分" : "余额";
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
