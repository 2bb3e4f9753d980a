// Backend stand-in: the Log module of the app's protocol (ledgers of the member's balances, withdrawals, recharge, transfers, team).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Ledger kinds by screen: 余额 "balance" (1011-1013, 1022, 1023, 1029, 1030, 1044), 赠送缘分 "coin" (1003, 1004, 1024, 1025),
 * 奖励缘分 "reward" (1001, 1002, 1026-1028), 签到积分 "sugar" (1005, 1007-1009), 商品券 "goods_voucher" (1031, 1032),
 * 购物券 "shop_voucher" (1037, 1038), 金额 / 兑换钱包 (the merchant wallet) "amount" (1017, 1018, 1021, 1035, 1036),
 * 线下消费 "offline" (1033, 1034), 活跃值 "active" and 兑换券 "travel" (1042, 1043 type 11 / 12).
 * Withdrawal rows are ledger rows with withdraw true, status, bank_name and bank_num (as the Member module writes them).
 */
public class LogModule implements Module {

    private final Store store;

    LogModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        JsonObject me = store.member(data);
        switch (code) {
            case "1001":
                return obj("data", Store.page(rows(me, "reward"), data));
            case "1002":
                return records(summary(me, "reward", "coin", "frozen_coin"), "奖励缘分记录", 1001);
            case "1003":
                return records(summary(me, "coin", "coin"), "赠送缘分记录", 1004);
            case "1004":
                return obj("data", Store.page(rows(me, "coin"), data));
            case "1005":
                return sugar(me);
            case "1007":
                return exchangeInfo(me);
            case "1008":
                return exchange(me, data);
            case "1009":
                return obj("data", Store.page(rows(me, "sugar"), data));
            case "1010":
                return partner(me);
            case "1011":
                return withdrawInfo(me, "balance");
            case "1012":
                return withdraw(me, data, "balance");
            case "1013":
                return obj("data", Store.page(withdrawals(me, "balance"), data));
            case "1015":
                return obj("data", Store.page(teamRows(me, Store.str(data, "source")), data));
            case "1016":
                return team(me);
            case "1017":
                return summary(me, "amount", "money");
            case "1018":
            case "1036":
                return obj("data", Store.page(rows(me, "amount"), data));
            case "1021":
                return obj("data", Store.page(withdrawals(me, "amount"), data));
            case "1022":
                return balance(me);
            case "1023":
                return obj("data", Store.page(balanceRows(me, Store.str(data, "source")), data));
            case "1024":
                return transferInfo(me);
            case "1025":
                return transferOut(me, data);
            case "1026":
                return withdrawInfo(me, "reward");
            case "1027":
                return withdraw(me, data, "reward");
            case "1028":
                return obj("data", Store.page(withdrawals(me, "reward"), data));
            case "1029":
                return obj("recharge_min", rule("recharge_min"), "note", rule("recharge_note"));
            case "1030":
                return recharge(me, data);
            case "1031":
                return summary(me, "goods_voucher", "ticket");
            case "1032":
                return obj("data", Store.page(rows(me, "goods_voucher"), data));
            case "1033":
                return obj("money", money(Store.balance(me, "offline")), "note", rule("offline_note"));
            case "1034":
                return give(me, data);
            case "1035":
                return obj("data", Store.page(rows(me, "amount"), new JsonObject()));
            case "1037":
                return summary(me, "shop_voucher", "vouchers");
            case "1038":
                return obj("data", Store.page(rows(me, "shop_voucher"), data));
            case "1039":
                return welfare(me);
            case "1040":
                return claimWelfare(me, Store.str(data, "num"));
            case "1041":
                return obj("data", Store.page(welfareRows(me), data));
            case "1042":
                return obj("money", money(Store.balance(me, kind12(data))));
            case "1043":
                return obj("data", Store.page(rows(me, kind12(data)), data));
            case "1044":
                return fee(amount(data, "money"));
            default:
                throw new Fail("Log " + code + " 不存在");
        }
    }

    // ---- ledgers ----

    /** The member's rows of a kind, newest first, with the keys every ledger screen reads (and DealList's item type 1). */
    private List<JsonObject> rows(JsonObject me, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.ledger(me, kind)) {
            double amount = row.get("amount").getAsDouble();
            String signed = (amount > 0 ? "+" : "") + money(amount);
            JsonObject r = obj("extra", Store.str(row, "title"), "title", Store.str(row, "title"), "create_time", Store.str(row, "time"),
                    "money", signed, "is_add", amount > 0 ? 1 : 0, "itemType", 1, "style", 1,
                    "icon", "sugar".equals(kind) ? 1 : "coin".equals(kind) || "reward".equals(kind) ? 2 : 0);
            for (String key : new String[]{"coin", "sugar", "ticket", "vouchers", "gold"}) {
                r.addProperty(key, signed);
            }
            out.add(r);
        }
        return out;
    }

    /** A ledger screen's head: the balance under the given keys, and the first page of rows. */
    private JsonElement summary(JsonObject me, String kind, String... keys) {
        JsonObject reply = new JsonObject();
        for (String key : keys) {
            reply.addProperty(key, money(Store.balance(me, kind)));
        }
        reply.add("data", Store.page(rows(me, kind), new JsonObject()));
        return reply;
    }

    /** The head's records link: DetailListActivity3/4 open a DealList of the code it carries. */
    private static JsonElement records(JsonElement head, String title, int code) {
        head.getAsJsonObject().add("sugar_today", obj("title", title, "inter", code));
        return head;
    }

    /** 我的余额: the balance and its two categories, income (source "1") and spending (source "2"). */
    private JsonElement balance(JsonObject me) {
        JsonArray categories = new JsonArray();
        categories.add(obj("title", "收入明细", "source", "1", "img_url", store.baseUrl + "img/balance_in.png"));
        categories.add(obj("title", "支出明细", "source", "2", "img_url", store.baseUrl + "img/balance_out.png"));
        return obj("money", money(Store.balance(me, "balance")), "data", categories);
    }

    private List<JsonObject> balanceRows(JsonObject me, String source) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(me, "balance")) {
            boolean in = row.get("is_add").getAsInt() == 1;
            if (source.isEmpty() || "1".equals(source) == in) {
                out.add(row);
            }
        }
        return out;
    }

    /** 签到积分: the points, today's points (whose records DealList opens with code 1009), the exchange rule and the rows. */
    private JsonElement sugar(JsonObject me) {
        double today = 0;
        for (JsonObject row : store.ledger(me, "sugar")) {
            double amount = row.get("amount").getAsDouble();
            if (amount > 0 && Store.str(row, "time").startsWith(LocalDate.now().toString())) {
                today += amount;
            }
        }
        JsonObject reply = obj("sugar", money(Store.balance(me, "sugar")), "coin", money(Store.balance(me, "coin")),
                "group_num", Store.str(me, "group_num").isEmpty() ? "0" : Store.str(me, "group_num"),
                "exchange_num", Store.str(store.config(), "exchange_num"),
                "sugar_today", obj("title", "今日积分", "sugar", money(today), "str", "今日获得", "inter", 1009),
                "sugar_coin", obj("title", "积分兑换"), "data_title", "积分明细", "data_inter", "1009");
        reply.add("data", Store.page(rows(me, "sugar"), new JsonObject()));
        return reply;
    }

    /** Sign-in points to balance, at the rule's rate ("sugar_rate" points a yuan), from min_sugar points. */
    private JsonElement exchangeInfo(JsonObject me) {
        double sugar = Store.balance(me, "sugar");
        double min = Double.parseDouble(rule("min_sugar"));
        return obj("sugar", money(sugar), "min_sugar", rule("min_sugar"), "status", sugar >= min ? 1 : 0,
                "str", rule("sugar_rate") + "积分兑换1元余额", "note", rule("exchange_note"));
    }

    private JsonElement exchange(JsonObject me, JsonObject data) {
        double sugar = amount(data, "sugar");
        if (sugar < Double.parseDouble(rule("min_sugar"))) {
            throw new Fail("兑换数量不少于" + rule("min_sugar"));
        }
        store.move(me, "sugar", -sugar, "兑换余额", "签到积分不足");
        store.move(me, "balance", sugar / Double.parseDouble(rule("sugar_rate")), "签到积分兑换", "");
        return new JsonObject();
    }

    // ---- withdrawals, recharge and transfers ----

    /** The withdrawable amount of a kind, the payout accounts and cards the Member module keeps. */
    private JsonElement withdrawInfo(JsonObject me, String kind) {
        JsonArray bank = new JsonArray();
        JsonArray cards = me.has("bank_cards") ? me.getAsJsonArray("bank_cards") : new JsonArray();
        for (JsonElement e : cards) {
            JsonObject card = e.getAsJsonObject();
            String num = Store.str(card, "bank_num");
            boolean def = card.get("def").getAsBoolean();
            bank.add(obj("_id", Store.str(card, "_id"), "bank_name", Store.str(card, "bank_name"), "bank_num", num,
                    "user_name", Store.str(card, "user_name"), "last_num", num.length() > 4 ? num.substring(num.length() - 4) : num,
                    "is_def", def ? 1 : 0, "checked", def));
        }
        double left = Store.balance(me, kind);
        String value = "reward".equals(kind) ? money(left * Double.parseDouble(Store.str(store.config(), "coin_price"))) : money(left);
        return obj("money", value, "coin", money(left), "coin_money", value, "frozen_coin", money(left),
                "note", rule("withdraw_note"), "bank", bank,
                "wecaht", obj("account", Store.str(account(me, "1"), "account")), "ali", obj("account", Store.str(account(me, "2"), "account")));
    }

    /** A withdrawal to a bank card (type 3), WeChat (1) or Alipay (2, or withdraw_type 2 with ali_code): takes the amount and
     *  the fee (1044) and writes the withdrawal row, pending review. */
    private JsonElement withdraw(JsonObject me, JsonObject data, String kind) {
        double amount = amount(data, "coin");
        if (amount < Double.parseDouble(rule("withdraw_min"))) {
            throw new Fail("最低提现" + rule("withdraw_min"));
        }
        String name;
        String num;
        String type = Store.str(data, "type");
        if ("2".equals(Store.str(data, "withdraw_type"))) {
            if (Store.str(data, "ali_code").isEmpty() || Store.str(data, "ali_name").isEmpty()) {
                throw new Fail("请输入支付宝账号和姓名");
            }
            name = "支付宝";
            num = Store.str(data, "ali_code");
        } else if ("3".equals(type)) {
            JsonObject card = me.has("bank_cards") ? Store.find(me.getAsJsonArray("bank_cards"), "_id", Store.str(data, "bank_id")) : null;
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            name = Store.str(card, "bank_name");
            num = Store.str(card, "bank_num");
        } else if ("1".equals(type) || "2".equals(type)) {
            num = Store.str(account(me, type), "account");
            if (num.isEmpty()) {
                throw new Fail("1".equals(type) ? "请先设置微信账户" : "请先设置支付宝账户");
            }
            name = "1".equals(type) ? "微信" : "支付宝";
        } else {
            throw new Fail("请选择提现方式");
        }
        if (amount > Store.balance(me, kind)) {
            throw new Fail("余额不足");
        }
        JsonObject fee = fee(amount);
        if (Store.balance(me, "travel") < fee.get("dd").getAsDouble()) {
            throw new Fail("兑换券不足，无法支付手续费");
        }
        if (Store.balance(me, "active") < fee.get("cc").getAsDouble()) {
            throw new Fail("贡献值不足，无法支付手续费");
        }
        if (fee.get("dd").getAsDouble() > 0) {
            store.move(me, "travel", -fee.get("dd").getAsDouble(), "提现手续费", "");
        }
        if (fee.get("cc").getAsDouble() > 0) {
            store.move(me, "active", -fee.get("cc").getAsDouble(), "提现手续费", "");
        }
        JsonObject row = store.move(me, kind, -amount, "提现", "余额不足");
        row.addProperty("withdraw", true);
        row.addProperty("status", "审核中");
        row.addProperty("bank_name", name);
        row.addProperty("bank_num", num);
        return new JsonObject();
    }

    /** The withdrawal fee, paid in 兑换券 (dd, "travel") and 贡献值 (cc, "active") at the rule's rates. */
    private JsonObject fee(double money) {
        return obj("dd", money(money * Double.parseDouble(rule("fee_dd_rate"))), "cc", money(money * Double.parseDouble(rule("fee_cc_rate"))));
    }

    /** DealList rows (item type 3) of a kind's withdrawals. */
    private List<JsonObject> withdrawals(JsonObject me, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.ledger(me, kind)) {
            if (row.has("withdraw")) {
                String value = money(-row.get("amount").getAsDouble());
                out.add(obj("itemType", 3, "style", 3, "bank_name", Store.str(row, "bank_name"), "bank_num", Store.str(row, "bank_num"),
                        "money", value, "act_money", value, "status", Store.str(row, "status"), "reason", "",
                        "create_time", Store.str(row, "time")));
            }
        }
        return out;
    }

    /** A balance recharge through Alipay (2) or WeChat (1): a payment the SDK stand-ins leave unpaid. */
    private JsonElement recharge(JsonObject me, JsonObject data) {
        double money = amount(data, "money");
        if (money < Double.parseDouble(rule("recharge_min"))) {
            throw new Fail("请至少充值" + rule("recharge_min") + "元");
        }
        String payType = Store.str(data, "pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Fail("暂不支持该支付方式");
        }
        String sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + store.nextId();
        store.payments.put(sn, obj("order_sn", sn, "member_id", Store.str(me, "_id"), "what", "recharge", "money", money(money),
                "paid", false));
        JsonObject reply = obj("need_pay", 1, "pay_type", Integer.parseInt(payType), "order_sn", sn, "str", "充值成功",
                "alipay", OrderModule.alipayOrder(sn, money, "余额充值"));
        reply.add("wx", OrderModule.wxOrder(store, sn));
        return reply;
    }

    private JsonElement transferInfo(JsonObject me) {
        return obj("coin", money(Store.balance(me, "coin")), "can_coin", money(Store.balance(me, "coin")),
                "mobile", Store.str(me, "mobile"), "note", rule("transfer_note"));
    }

    /** 转出 gift 缘分, confirmed by the SMS code (type "5") sent to the member's phone. */
    private JsonElement transferOut(JsonObject me, JsonObject data) {
        double coin = amount(data, "coin");
        store.checkSmsCode(Store.str(me, "mobile"), "5", Store.str(data, "sms"));
        store.move(me, "coin", -coin, "转出", "可转出缘分不足");
        return new JsonObject();
    }

    /** 线下消费 credit given to another member by mobile. */
    private JsonElement give(JsonObject me, JsonObject data) {
        double money = amount(data, "money");
        JsonObject to = null;
        for (JsonObject m : store.members.values()) {
            if (Store.str(m, "mobile").equals(Store.str(data, "mobile"))) {
                to = m;
            }
        }
        if (to == null) {
            throw new Fail("对方账户不存在");
        }
        if (to == me) {
            throw new Fail("不能转给自己");
        }
        store.move(me, "offline", -money, "转给 " + Store.str(to, "mobile"), "余额不足");
        store.move(to, "offline", money, "来自 " + Store.str(me, "mobile"), "");
        return new JsonObject();
    }

    // ---- team and partner ----

    /** Members the member invited (direct) and those they invited (indirect). */
    private List<JsonObject> team(JsonObject me, boolean direct) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.members.values()) {
            String parent = Store.str(m, "parent_id");
            JsonObject up = store.members.get(parent);
            if (direct ? parent.equals(Store.str(me, "_id")) : up != null && Store.str(up, "parent_id").equals(Store.str(me, "_id"))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A member is active (有效) once they have a paid order. */
    private boolean active(JsonObject m) {
        for (JsonObject order : store.orders) {
            if (Store.str(order, "member_id").equals(Store.str(m, "_id")) && order.get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** DealList rows (item type 2): source "1" direct, "2" indirect, "3" direct but not active. */
    private List<JsonObject> teamRows(JsonObject me, String source) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : team(me, !"2".equals(source))) {
            if ("3".equals(source) && active(m)) {
                continue;
            }
            String mobile = Store.str(m, "mobile");
            out.add(obj("itemType", 2, "style", 2, "nick_name", Store.str(m, "nick_name"), "avatar", Store.str(m, "avatar"),
                    "mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                    "identity", "ID:" + Store.str(m, "_id"), "str", active(m) ? "有效" : "无效", "create_time", Store.str(m, "create_time")));
        }
        return out;
    }

    private JsonElement team(JsonObject me) {
        List<JsonObject> direct = team(me, true);
        List<JsonObject> all = new ArrayList<>(direct);
        all.addAll(team(me, false));
        int active = 0;
        int directActive = 0;
        for (JsonObject m : all) {
            active += active(m) ? 1 : 0;
            directActive += direct.contains(m) && active(m) ? 1 : 0;
        }
        JsonArray categories = new JsonArray();
        String[][] sources = {{"1", "直推会员"}, {"2", "间推会员"}};
        for (String[] s : sources) {
            List<JsonObject> members = team(me, "1".equals(s[0]));
            JsonArray list = new JsonArray();
            for (JsonObject m : members.subList(0, Math.min(3, members.size()))) {
                list.add(obj("avatar", Store.str(m, "avatar"), "nick_name", Store.str(m, "nick_name"), "create_time", Store.str(m, "create_time")));
            }
            categories.add(obj("title", s[1], "source", s[0], "num", String.valueOf(members.size()), "list", list));
        }
        JsonObject reply = obj("team_num", String.valueOf(all.size()), "active_num", String.valueOf(active),
                "zt_active_num", String.valueOf(directActive), "data", categories);
        String[] periods = {"today", "week", "month", "year"};
        for (String period : periods) {
            int joined = 0;
            for (JsonObject m : all) {
                joined += since(Store.str(m, "create_time"), period) ? 1 : 0;
            }
            reply.add(period, obj("num", String.valueOf(joined), "str", "新增人数"));
        }
        return reply;
    }

    /** 合伙人: reward income of each period and the tiles (each opens a DealList of the code and source it carries). */
    private JsonElement partner(JsonObject me) {
        JsonObject reply = new JsonObject();
        for (String period : new String[]{"today", "week", "month", "year"}) {
            double income = 0;
            for (JsonObject row : store.ledger(me, "reward")) {
                double amount = row.get("amount").getAsDouble();
                income += amount > 0 && since(Store.str(row, "time"), period) ? amount : 0;
            }
            reply.addProperty(period, money(income));
        }
        JsonArray tiles = new JsonArray();
        tiles.add(obj("itemType", 2, "icon", 2, "title", "奖励缘分", "str", "当前", "num", money(Store.balance(me, "reward")),
                "arouter", "/mine/DealListActivity", "inter", "1001", "source", ""));
        tiles.add(obj("itemType", 2, "icon", 2, "title", "赠送缘分", "str", "当前", "num", money(Store.balance(me, "coin")),
                "arouter", "/mine/DealListActivity", "inter", "1004", "source", "0"));
        tiles.add(obj("itemType", 1, "icon", 0, "title", "直推会员", "num", String.valueOf(team(me, true).size()),
                "arouter", "/mine/DealListActivity", "inter", "1015", "source", "1"));
        tiles.add(obj("itemType", 1, "icon", 0, "title", "间推会员", "num", String.valueOf(team(me, false).size()),
                "arouter", "/mine/DealListActivity", "inter", "1015", "source", "2"));
        reply.add("data", tiles);
        return reply;
    }

    private static boolean since(String time, String period) {
        if (time.length() < 10) {
            return false;
        }
        LocalDate day = LocalDate.parse(time.substring(0, 10));
        LocalDate now = LocalDate.now();
        switch (period) {
            case "today":
                return day.equals(now);
            case "week":
                return !day.isBefore(now.minusDays(now.getDayOfWeek().getValue() - 1));
            case "month":
                return day.getYear() == now.getYear() && day.getMonth() == now.getMonth();
            default:
                return day.getYear() == now.getYear();
        }
    }

    // ---- welfare ----

    /** The welfare items (seed "welfare": title, num, unit of 缘分); each can be claimed once a day. */
    private JsonElement welfare(JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list("welfare")) {
            JsonObject item = e.getAsJsonObject();
            rows.add(obj("title", Store.str(item, "title"), "num", Store.str(item, "num"), "unit", Store.str(item, "unit"),
                    "status", claimedToday(me, Store.str(item, "num")) ? "0" : "1"));
        }
        return obj("data", rows);
    }

    private JsonElement claimWelfare(JsonObject me, String num) {
        if (Store.find(store.list("welfare"), "num", num) == null) {
            throw new Fail("福利不存在");
        }
        if (claimedToday(me, num)) {
            throw new Fail("今日已领取");
        }
        store.move(me, "coin", Double.parseDouble(num), "福利领取", "").addProperty("welfare", num);
        return new JsonObject();
    }

    private boolean claimedToday(JsonObject me, String num) {
        for (JsonObject row : store.ledger(me, "coin")) {
            if (num.equals(Store.str(row, "welfare")) && Store.str(row, "time").startsWith(LocalDate.now().toString())) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> welfareRows(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.ledger(me, "coin")) {
            if (row.has("welfare")) {
                out.add(obj("avatar", Store.str(me, "avatar"), "nick_name", Store.str(me, "nick_name"), "mobile", Store.str(me, "mobile"),
                        "num", Store.str(row, "welfare") + "缘分", "status", "已领取", "create_time", Store.str(row, "time")));
            }
        }
        return out;
    }

    // ---- helpers ----

    /** HuoYue type "11" is 活跃值 ("active"), "12" (DuiHuan) 兑换券 ("travel"). */
    private static String kind12(JsonObject data) {
        switch (Store.str(data, "type")) {
            case "11":
                return "active";
            case "12":
                return "travel";
            default:
                throw new Fail("类型错误");
        }
    }

    /** The Member module's saved WeChat ("1") or Alipay ("2") payout account. */
    private static JsonObject account(JsonObject me, String type) {
        JsonObject accounts = me.has("pay_accounts") ? me.getAsJsonObject("pay_accounts") : new JsonObject();
        return accounts.has(type) ? accounts.getAsJsonObject(type) : new JsonObject();
    }

    private String rule(String key) {
        return Store.str(store.config().getAsJsonObject("log_rules"), key);
    }

    private static double amount(JsonObject data, String key) {
        try {
            double value = Double.parseDouble(Store.str(data, key).trim());
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail("请输入正确的数量");
    }

    private static String money(double value) {
        return OrderModule.money(value);
    }

    /** A JsonObject of key, value pairs (strings, numbers, booleans or JSON). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else {
                o.addProperty((String) pairs[i], String.valueOf(v));
            }
        }
        return o;
    }
}
