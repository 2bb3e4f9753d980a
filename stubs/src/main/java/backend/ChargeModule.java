// Backend stand-in: the Charge module of the app's protocol (phone top-up amounts, top-up orders, top-up records).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ChargeModule implements Module {

    private final Store store;
    /** Top-up orders, oldest first: order_sn, member_id, mobile, charge, price, pay_type, paid, pay_time. */
    private final List<JsonObject> orders = new ArrayList<>();

    ChargeModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return home(store.member(data));
            case "1002":
                return topUp(store.member(data), data);
            case "1003":
                return records(store.member(data), data);
            default:
                throw new Fail("Charge " + code + " 不存在");
        }
    }

    private JsonObject charge() {
        return store.seed.getAsJsonObject("charge");
    }

    private JsonElement home(JsonObject member) {
        JsonObject reply = new JsonObject();
        reply.add("note", charge().get("note"));
        reply.addProperty("mobile", Store.str(member, "mobile"));
        reply.add("data", charge().get("amounts"));
        return reply;
    }

    /** Creates a top-up order at the amount's price and hands back what the WeChat / Alipay SDK takes; it stays unpaid until the SDK pays it. */
    private JsonElement topUp(JsonObject member, JsonObject data) {
        JsonObject amount = Store.find(charge().getAsJsonArray("amounts"), "id", Store.str(data, "id"));
        if (amount == null) {
            throw new Fail("请选择充值金额");
        }
        String mobile = Store.str(data, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String payType = Store.str(data, "pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Fail("暂不支持该支付方式");
        }
        String sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + store.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("order_sn", sn);
        order.addProperty("member_id", Store.str(member, "_id"));
        order.addProperty("mobile", mobile);
        order.addProperty("charge", Store.str(amount, "charge"));
        order.addProperty("price", Store.str(amount, "price"));
        order.addProperty("pay_type", payType);
        order.addProperty("paid", false);
        order.addProperty("pay_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        orders.add(order);
        store.payments.put(sn, order);
        String subject = "话费充值" + Store.str(amount, "charge") + "元 " + mobile;
        JsonObject reply = new JsonObject();
        reply.addProperty("order_sn", sn);
        reply.addProperty("pay_type", Integer.parseInt(payType));
        reply.addProperty("need_pay", 1);
        reply.addProperty("str", subject);
        reply.addProperty("alipay", OrderModule.alipayOrder(sn, Double.parseDouble(Store.str(amount, "price")), subject));
        reply.add("wx", OrderModule.wxOrder(store, sn));
        return reply;
    }

    private JsonElement records(JsonObject member, JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders) {
            if (Store.str(order, "member_id").equals(Store.str(member, "_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("mobile", Store.str(order, "mobile"));
                row.addProperty("charge", Store.str(order, "charge"));
                row.addProperty("pay_status", order.get("paid").getAsBoolean() ? "已支付" : "待支付");
                row.addProperty("pay_time", Store.str(order, "pay_time"));
                rows.add(0, row);
            }
        }
        JsonObject reply = new JsonObject();
        JsonArray page = Store.page(rows, data);
        reply.add("data", page);
        return reply;
    }
}
