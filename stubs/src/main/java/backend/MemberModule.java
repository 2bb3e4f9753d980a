// Backend stand-in: the Member module (accounts, profile, addresses, cards, payout accounts, merchant, agent, city partner, circles, check-in).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Member record keys: _id, mobile, password, nick_name, avatar, level, parent_id (inviter), create_time, jpush_code,
 * the balances under their ledger kinds (Store.balance/move), group_num (拼单次数), star, free_num, card_edit_num,
 * addresses, bank_cards, pay_accounts {"1" WeChat, "2" Alipay}, sign_days, wechat, id_check, merchant, agent, city_partner.
 * The merchant wallet (商家 / 兑换钱包, Member 1017-1021) is the "amount" kind.
 */
public class MemberModule implements Module {

    static final String[] KINDS = {"balance", "coin", "sugar", "reward", "goods_voucher", "shop_voucher", "amount", "active", "offline", "travel"};
    private static final String WALLET = "amount";
    private static final java.util.Map<String, String> SUBJECTS = java.util.Map.of("buy_size", "银行卡修改次数",
            "merchant_deposit", "商家入驻保证金", "city_partner", "城市合伙人");

    private final Store store;

    MemberModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return register(data);
            case "1002":
                return login(data);
            case "1003":
                return forgot(data);
            case "1032":
                store.member(data).addProperty("jpush_code", s(data, "jpush_code"));
                return new JsonObject();
            case "1004":
                return mine(store.member(data));
            case "1005":
                return baseMess(store.member(data));
            case "1006":
                return setText(store.member(data), "avatar", s(data, "avatar_url"), "请先上传头像");
            case "1007":
                return setText(store.member(data), "nick_name", s(data, "nick_name").trim(), "请输入昵称");
            case "1008":
                return levels(store.member(data));
            case "1009":
                return changePassword(store.member(data), data);
            case "1010":
                return addresses(store.member(data));
            case "1011":
            case "1013":
                return saveAddress(store.member(data), data, "1013".equals(code));
            case "1012":
                return deleteAddress(store.member(data), s(data, "_id"));
            case "1014":
                store.member(data);
                store.tokens.remove(s(data, "access_token"));
                return new JsonObject();
            case "1047":
                return cancel(store.member(data));
            case "1015":
                return seed("merchant_entry").deepCopy();
            case "1016":
                return merchantEntry(store.member(data), data);
            case "1017":
                return merchant(store.member(data));
            case "1018":
                return dealRows(store.member(data), data, false);
            case "1021":
                return dealRows(store.member(data), data, true);
            case "1019":
                return withdrawInfo(store.member(data));
            case "1020":
                return withdraw(store.member(data), data);
            case "1022":
                return bankCards(store.member(data));
            case "1023":
            case "1024":
                return saveBankCard(store.member(data), data, "1024".equals(code));
            case "1025":
                return checkinStatus(store.member(data));
            case "1026":
                // the think-tank sign popup sends no month: it signs in now and shows the week
                if (!data.has("month")) {
                    JsonObject me = store.member(data);
                    if (!signedToday(me)) {
                        checkin(me);
                    }
                    return checkinStatus(me);
                }
                return calendar(store.member(data), s(data, "month"));
            case "1027":
                return checkin(store.member(data));
            case "1028":
                return collection(store.member(data), data);
            case "1029":
                return deleteCollection(store.member(data), s(data, "del_id"));
            case "1030":
                return data.has("card_front") ? partnerOrder(store.member(data), data) : applyAgent(store.member(data), s(data, "_id"));
            case "1031":
                return seed("agents").deepCopy();
            case "1033":
                return obj("data", seed("city_partner").get("privileges").deepCopy(), "isOpen", store.member(data).has("city_partner") ? 1 : 0);
            case "1034":
                return cityPartner(store.member(data));
            case "1035":
                return cityPartnerSubmit(store.member(data), data);
            case "1057":
                return payPartnerOrder(store.member(data), data);
            case "1036":
                return checkCircle(store.member(data));
            case "1037":
                return createCircle(store.member(data), s(data, "title").trim());
            case "1038":
                return obj("code", s(circleOf(store.member(data), s(data, "circle_id")), "code"));
            case "1039":
            case "1040":
                return circles(store.member(data), data, "1040".equals(code));
            case "1041":
                return applyCircle(store.member(data), s(data, "circle_id"));
            case "1042":
                return joinByCode(store.member(data), s(data, "code").trim());
            case "1043":
                return circleMembers(store.member(data), data);
            case "1044":
                return removeCircleMember(store.member(data), data);
            case "1045":
                return circleApplies(store.member(data), data);
            case "1046":
                return agreeApply(store.member(data), s(data, "apply_id"));
            case "1048":
                store.member(data);
                return obj("money", rules().get("merchant_deposit").getAsString());
            case "1049":
                return depositPayment(store.member(data), data);
            case "1050":
                return payAccount(store.member(data), data);
            case "1051":
                return setPayAccount(store.member(data), data);
            case "1052":
                return bindWechat(store.member(data), data);
            case "1053":
                return idCheck(store.member(data));
            case "1054":
                return sendIdCheck(store.member(data), data);
            case "1055":
                return buySizeInfo(store.member(data));
            case "1056":
                return buySize(store.member(data), data);
            case "1058":
                return exchangeGroupNum(store.member(data), s(data, "group_num"));
            case "1059":
                return give(store.member(data), data);
            case "1060":
                store.member(data);
                JsonObject found = byMobile(s(data, "mobile"));
                return obj("nick_name", found == null ? "" : s(found, "nick_name"));
            default:
                throw new Fail("Member " + code + " 不存在");
        }
    }

    // ---- entrance ----

    private JsonElement register(JsonObject data) {
        String mobile = s(data, "mobile");
        String password = s(data, "password");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (byMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        if (password.isEmpty()) {
            throw new Fail("请输入密码");
        }
        if (!password.equals(s(data, "confirm_password"))) {
            throw new Fail("两次输入的密码不一致");
        }
        JsonObject parent = null;
        if (!s(data, "parent_mobile").isEmpty()) {
            parent = byMobile(s(data, "parent_mobile"));
            if (parent == null) {
                throw new Fail("邀请人不存在");
            }
        }
        store.checkSmsCode(mobile, "1", s(data, "code"));
        String id = store.nextId();
        String nick = s(data, "nick_name").trim();
        JsonObject m = obj("_id", id, "mobile", mobile, "password", password,
                "nick_name", nick.isEmpty() ? "用户" + mobile.substring(7) : nick,
                "avatar", store.baseUrl + "img/avatar.png", "level", "1", "parent_id", parent == null ? "" : s(parent, "_id"),
                "create_time", now(), "group_num", 0, "star", 0, "free_num", 0,
                "card_edit_num", rules().get("card_edit_num").getAsInt());
        for (String kind : KINDS) {
            m.addProperty(kind, 0);
        }
        store.members.put(id, m);
        return obj("user_id", id);
    }

    private JsonElement login(JsonObject data) {
        String mobile = s(data, "mobile");
        JsonObject m = byMobile(mobile);
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        if ("2".equals(s(data, "type"))) {
            store.checkSmsCode(mobile, "2", s(data, "code"));
        } else if (s(data, "password").isEmpty()) {
            throw new Fail("请输入密码");
        } else if (!s(data, "password").equals(s(m, "password"))) {
            throw new Fail("密码错误");
        }
        String token = store.randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 32);
        store.tokens.put(token, s(m, "_id"));
        return obj("access_token", token, "user_id", s(m, "_id"));
    }

    private JsonElement forgot(JsonObject data) {
        String mobile = s(data, "mobile");
        JsonObject m = byMobile(mobile);
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        String password = s(data, "new_password");
        if (password.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        if (!password.equals(s(data, "confirm_password"))) {
            throw new Fail("两次输入的密码不一致");
        }
        store.checkSmsCode(mobile, "3", s(data, "code"));
        m.addProperty("password", password);
        return new JsonObject();
    }

    // ---- profile and settings ----

    private JsonElement mine(JsonObject me) {
        JsonObject level = level(me);
        JsonObject agent = me.has("agent") ? me.getAsJsonObject("agent") : null;
        JsonArray top = new JsonArray();
        top.add(obj("title", "余额 " + fmt(Store.balance(me, "balance")), "img_url", store.baseUrl + "img/top_balance.png"));
        top.add(obj("title", "积分 " + fmt(Store.balance(me, "sugar")), "img_url", store.baseUrl + "img/top_sugar.png"));
        top.add(obj("title", "元豆 " + fmt(Store.balance(me, "coin")), "img_url", store.baseUrl + "img/top_coin.png"));
        JsonArray sections = store.list("mine_menu").deepCopy();
        for (JsonElement section : sections) {
            int type = section.getAsJsonObject().get("itemType").getAsInt();
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject item = e.getAsJsonObject();
                if (type == 1) {
                    item.addProperty("num", fmt(Store.balance(me, s(item, "kind"))));
                } else if (type == 2) {
                    item.addProperty("order_num", String.valueOf(orderCount(me, item.remove("status").getAsJsonArray())));
                }
                item.remove("kind");
            }
        }
        return obj("uid", s(me, "_id"), "nick_name", s(me, "nick_name"), "avatar", s(me, "avatar"),
                "level_img", s(level, "img_url"), "level_title", s(level, "title"), "identity", "ID:" + s(me, "_id"),
                "agent_level", agent == null ? "未开通代理" : s(agent, "title") + ("1".equals(s(agent, "status")) ? "" : "(审核中)"),
                "star_level", s(me, "star") + "星", "free_num", s(me, "free_num"),
                "str", rules().get("coin_price_str").getAsString(), "coin_price", Store.str(store.config(), "coin_price"),
                "top", top, "data", sections);
    }

    /** The member's orders with one of the statuses; "comment" counts completed orders with a goods line not yet reviewed. */
    private int orderCount(JsonObject me, JsonArray statuses) {
        int n = 0;
        for (JsonObject order : store.orders) {
            if (!s(order, "member_id").equals(s(me, "_id")) || order.has("offline") && order.get("offline").getAsBoolean()) {
                continue;
            }
            for (JsonElement status : statuses) {
                if ("comment".equals(status.getAsString()) ? "3".equals(s(order, "status")) && uncommented(order)
                        : status.getAsString().equals(s(order, "status"))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static boolean uncommented(JsonObject order) {
        if (order.has("goods")) {
            for (JsonElement line : order.getAsJsonArray("goods")) {
                if ("0".equals(s(line.getAsJsonObject(), "is_comment"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonElement baseMess(JsonObject me) {
        return obj("nick_name", s(me, "nick_name"), "avatar", s(me, "avatar"), "level_img", s(level(me), "img_url"),
                "bind_wechat", me.has("wechat") ? "1" : "0");
    }

    private static JsonElement setText(JsonObject me, String key, String value, String empty) {
        if (value.isEmpty()) {
            throw new Fail(empty);
        }
        me.addProperty(key, value);
        return new JsonObject();
    }

    private JsonObject level(JsonObject me) {
        JsonObject level = Store.find(store.list("member_levels"), "level", s(me, "level"));
        return level == null ? new JsonObject() : level;
    }

    private JsonElement levels(JsonObject me) {
        JsonArray rows = store.list("member_levels").deepCopy();
        for (JsonElement e : rows) {
            e.getAsJsonObject().addProperty("is_def", s(e.getAsJsonObject(), "level").equals(s(me, "level")) ? 1 : 0);
        }
        return obj("data", rows);
    }

    private JsonElement changePassword(JsonObject me, JsonObject data) {
        if (!s(data, "oldpassword").equals(s(me, "password"))) {
            throw new Fail("原密码错误");
        }
        if (s(data, "newpassword").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        if (!s(data, "newpassword").equals(s(data, "confirmpassword"))) {
            throw new Fail("两次输入的密码不一致");
        }
        me.addProperty("password", s(data, "newpassword"));
        return new JsonObject();
    }

    private JsonElement cancel(JsonObject me) {
        store.tokens.values().removeIf(id -> id.equals(s(me, "_id")));
        store.members.remove(s(me, "_id"));
        for (JsonObject circle : store.circles) {
            circle.getAsJsonArray("members").remove(memberEntry(circle, s(me, "_id")));
        }
        return new JsonObject();
    }

    // ---- addresses ----

    private JsonElement addresses(JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : arr(me, "addresses")) {
            if (e.getAsJsonObject().get("is_def").getAsBoolean()) {
                rows.add(e);
            }
        }
        for (JsonElement e : arr(me, "addresses")) {
            if (!e.getAsJsonObject().get("is_def").getAsBoolean()) {
                rows.add(e);
            }
        }
        return obj("data", rows);
    }

    private JsonElement saveAddress(JsonObject me, JsonObject data, boolean edit) {
        JsonArray list = arr(me, "addresses");
        JsonObject adr = edit ? row(list, s(data, "_id"), "地址不存在") : obj("_id", store.nextId());
        require(data, "name", "请输入真实姓名");
        require(data, "mobile", "请输入手机号");
        require(data, "pro_id", "请选择所在地区");
        require(data, "city_id", "请选择所在地区");
        require(data, "address", "请输入详细地址");
        for (String key : new String[]{"name", "mobile", "pro_id", "city_id", "area_id", "address"}) {
            adr.addProperty(key, s(data, key));
        }
        adr.addProperty("pro_name", region(s(data, "pro_id")));
        adr.addProperty("city_name", region(s(data, "city_id")));
        adr.addProperty("area_name", region(s(data, "area_id")));
        boolean def = "1".equals(s(data, "is_def")) || list.size() == 0 || list.size() == 1 && edit;
        if (def) {
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("is_def", false);
            }
        }
        adr.addProperty("is_def", def);
        if (!edit) {
            list.add(adr);
        }
        return new JsonObject();
    }

    private static JsonElement deleteAddress(JsonObject me, String id) {
        arr(me, "addresses").remove(row(arr(me, "addresses"), id, "地址不存在"));
        return new JsonObject();
    }

    private String region(String code) {
        return store.regions.getOrDefault(code, code);
    }

    /** The member's default address (or the first), or null. */
    private static JsonObject defaultAddress(JsonObject me) {
        JsonObject first = null;
        for (JsonElement e : arr(me, "addresses")) {
            if (e.getAsJsonObject().get("is_def").getAsBoolean()) {
                return e.getAsJsonObject();
            }
            first = first == null ? e.getAsJsonObject() : first;
        }
        return first;
    }

    // ---- bank cards and payout accounts ----

    private JsonElement bankCards(JsonObject me) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : arr(me, "bank_cards")) {
            rows.add(e.deepCopy());
        }
        return obj("data", rows);
    }

    private JsonElement saveBankCard(JsonObject me, JsonObject data, boolean edit) {
        JsonArray cards = arr(me, "bank_cards");
        require(data, "bank_num", "请输入银行卡号");
        require(data, "user_name", "请输入持卡人姓名");
        require(data, "bank_name", "请输入银行名称");
        require(data, "bank_ad", "请输入开户行");
        JsonObject card;
        if (edit) {
            card = row(cards, s(data, "_id"), "银行卡不存在");
            int left = num(me, "card_edit_num");
            if (left <= 0) {
                throw new Fail("可修改次数不足，请购买修改次数");
            }
            me.addProperty("card_edit_num", left - 1);
        } else {
            if (cards.size() > 0) {
                throw new Fail("只可添加一张银行卡");
            }
            card = obj("_id", store.nextId(), "status", "1", "reason", "");
            cards.add(card);
        }
        for (String key : new String[]{"user_name", "bank_name", "bank_num", "bank_ad", "card_num"}) {
            card.addProperty(key, s(data, key));
        }
        card.addProperty("def", "1".equals(s(data, "is_def")) || cards.size() == 1);
        return new JsonObject();
    }

    private JsonElement payAccount(JsonObject me, JsonObject data) {
        JsonObject account = account(me, payType(s(data, "type")));
        return obj("account", s(account, "account"), "user_name", s(account, "user_name"), "note", rules().get("pay_note").getAsString());
    }

    private JsonElement setPayAccount(JsonObject me, JsonObject data) {
        String type = payType(s(data, "type"));
        require(data, "user_name", "请输入姓名");
        require(data, "account", "请输入账号");
        if (!me.has("pay_accounts")) {
            me.add("pay_accounts", new JsonObject());
        }
        me.getAsJsonObject("pay_accounts").add(type, obj("user_name", s(data, "user_name"), "account", s(data, "account")));
        return new JsonObject();
    }

    private static String payType(String type) {
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Fail("账户类型错误");
        }
        return type;
    }

    /** The saved WeChat ("1") or Alipay ("2") payout account, empty when none. */
    private static JsonObject account(JsonObject me, String type) {
        JsonObject accounts = me.has("pay_accounts") ? me.getAsJsonObject("pay_accounts") : new JsonObject();
        return accounts.has(type) ? accounts.getAsJsonObject(type) : new JsonObject();
    }

    private JsonElement bindWechat(JsonObject me, JsonObject data) {
        if (s(data, "openid").isEmpty()) {
            throw new Fail("授权失败");
        }
        for (JsonObject other : store.members.values()) {
            if (other != me && other.has("wechat") && s(other.getAsJsonObject("wechat"), "openid").equals(s(data, "openid"))) {
                throw new Fail("该微信已绑定其他账号");
            }
        }
        me.add("wechat", obj("openid", s(data, "openid"), "nickname", s(data, "nickname"), "headimgurl", s(data, "headimgurl"),
                "unionid", s(data, "unionid")));
        return new JsonObject();
    }

    private JsonElement idCheck(JsonObject me) {
        JsonObject check = me.has("id_check") ? me.getAsJsonObject("id_check") : obj("status", "未提交", "up", "", "down", "");
        return check.deepCopy();
    }

    private JsonElement sendIdCheck(JsonObject me, JsonObject data) {
        require(data, "up", "请上传身份证正面照片");
        require(data, "down", "请上传身份证反面照片");
        me.add("id_check", obj("status", "审核中", "up", s(data, "up"), "down", s(data, "down")));
        return new JsonObject();
    }

    private JsonElement buySizeInfo(JsonObject me) {
        return obj("num", num(me, "card_edit_num"), "list", rules().get("buy_size").deepCopy());
    }

    private JsonElement buySize(JsonObject me, JsonObject data) {
        JsonObject option = Store.find(rules().getAsJsonArray("buy_size"), "num", s(data, "num"));
        if (option == null) {
            throw new Fail("请选择购买次数");
        }
        JsonObject pay = payment(me, "buy_size", s(option, "price"), s(data, "pay_type"));
        store.payments.get(s(pay, "order_sn")).addProperty("num", s(option, "num"));
        return pay;
    }

    // ---- merchant and its wallet ("amount") ----

    private JsonElement merchantEntry(JsonObject me, JsonObject data) {
        String mobile = s(data, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        require(data, "name", "请输入联系人姓名");
        require(data, "id_card", "请输入身份证号");
        require(data, "address", "请输入详细地址");
        require(data, "username", "请输入登录账号");
        require(data, "password", "请输入密码");
        if (!s(data, "password").equals(s(data, "confirm_password"))) {
            throw new Fail("两次输入的密码不一致");
        }
        if (me.has("merchant")) {
            throw new Fail("已提交入驻申请");
        }
        store.checkSmsCode(mobile, "4", s(data, "captcha"));
        JsonObject merchant = obj("status", "0", "create_time", now());
        for (String key : new String[]{"name", "mobile", "id_card", "id_face", "id_con", "address", "category", "imgs", "bus_type",
                "username", "password"}) {
            merchant.addProperty(key, s(data, key));
        }
        me.add("merchant", merchant);
        return new JsonObject();
    }

    private JsonElement depositPayment(JsonObject me, JsonObject data) {
        if (!me.has("merchant")) {
            throw new Fail("请先提交入驻申请");
        }
        if (!"0".equals(s(me.getAsJsonObject("merchant"), "status"))) {
            throw new Fail("保证金已缴纳");
        }
        return payment(me, "merchant_deposit", rules().get("merchant_deposit").getAsString(), s(data, "pay_type"));
    }

    private JsonElement merchant(JsonObject me) {
        String today = LocalDate.now().toString();
        int orderAll = 0;
        int orderToday = 0;
        double moneyAll = 0;
        double moneyToday = 0;
        for (JsonObject row : store.ledger(me, WALLET)) {
            double amount = row.get("amount").getAsDouble();
            if (amount > 0) {
                orderAll++;
                moneyAll += amount;
                if (s(row, "time").startsWith(today)) {
                    orderToday++;
                    moneyToday += amount;
                }
            }
        }
        return obj("money", fmt(Store.balance(me, WALLET)), "order_all", String.valueOf(orderAll), "order_today", String.valueOf(orderToday),
                "money_all", fmt(moneyAll), "money_today", fmt(moneyToday));
    }

    /** DealList rows of the wallet: income (positive rows, item type 1) or withdrawals (item type 3). */
    private JsonElement dealRows(JsonObject me, JsonObject data, boolean withdrawals) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.ledger(me, WALLET)) {
            double amount = row.get("amount").getAsDouble();
            if (withdrawals && row.has("withdraw")) {
                rows.add(obj("itemType", 3, "style", 3, "bank_name", s(row, "bank_name"), "bank_num", s(row, "bank_num"), "money", fmt(-amount),
                        "act_money", fmt(-amount), "status", s(row, "status"), "reason", "", "create_time", s(row, "time")));
            } else if (!withdrawals && amount > 0) {
                rows.add(obj("itemType", 1, "style", 1, "extra", s(row, "title"), "money", "+" + fmt(amount), "create_time", s(row, "time"), "icon", 0));
            }
        }
        return obj("data", Store.page(rows, data));
    }

    private JsonElement withdrawInfo(JsonObject me) {
        JsonArray bank = new JsonArray();
        for (JsonElement e : arr(me, "bank_cards")) {
            JsonObject card = e.getAsJsonObject();
            String num = s(card, "bank_num");
            bank.add(obj("_id", s(card, "_id"), "bank_name", s(card, "bank_name"), "bank_num", num, "user_name", s(card, "user_name"),
                    "last_num", num.length() > 4 ? num.substring(num.length() - 4) : num,
                    "is_def", card.get("def").getAsBoolean() ? 1 : 0, "checked", card.get("def").getAsBoolean()));
        }
        String money = fmt(Store.balance(me, WALLET));
        return obj("money", money, "coin", money, "coin_money", money, "frozen_coin", "0.00",
                "note", rules().get("withdraw_note").getAsString(),
                "wecaht", obj("account", s(account(me, "1"), "account")), "ali", obj("account", s(account(me, "2"), "account")),
                "bank", bank);
    }

    private JsonElement withdraw(JsonObject me, JsonObject data) {
        double money = amount(data, "money");
        String type = s(data, "type");
        String name;
        String num;
        if ("3".equals(type)) {
            JsonObject card = Store.find(arr(me, "bank_cards"), "_id", s(data, "bank_id"));
            if (card == null) {
                throw new Fail("请选择银行卡");
            }
            name = s(card, "bank_name");
            num = s(card, "bank_num");
        } else if ("1".equals(type) || "2".equals(type)) {
            num = s(account(me, type), "account");
            if (num.isEmpty()) {
                throw new Fail("1".equals(type) ? "请先设置微信账户" : "请先设置支付宝账户");
            }
            name = "1".equals(type) ? "微信" : "支付宝";
        } else {
            throw new Fail("请选择提现方式");
        }
        JsonObject row = store.move(me, WALLET, -money, "提现", "余额不足");
        row.addProperty("withdraw", true);
        row.addProperty("status", "审核中");
        row.addProperty("bank_name", name);
        row.addProperty("bank_num", num);
        return new JsonObject();
    }

    // ---- agent and city partner ----

    private JsonElement applyAgent(JsonObject me, String id) {
        JsonObject entry = Store.find(seed("agents").getAsJsonArray("data"), "_id", id);
        if (entry == null) {
            throw new Fail("请选择");
        }
        if (me.has("agent")) {
            throw new Fail("1".equals(s(me.getAsJsonObject("agent"), "status")) ? "已是代理" : "已提交申请，请等待审核");
        }
        me.add("agent", obj("_id", id, "title", s(entry, "title"), "money", s(entry, "money"), "status", "0", "create_time", now()));
        return new JsonObject();
    }

    private JsonElement cityPartner(JsonObject me) {
        JsonObject seed = seed("city_partner");
        JsonObject adr = defaultAddress(me);
        JsonObject local = adr == null ? obj("has_address", 0) : obj("has_address", 1, "user_name", s(adr, "name"), "user_phone", s(adr, "mobile"),
                "user_address", s(adr, "pro_name") + s(adr, "city_name") + s(adr, "area_name") + s(adr, "address"));
        return obj("icon_image", s(seed, "icon_image"), "icon_name", s(seed, "icon_name"), "icon_money", s(seed, "icon_money"),
                "partnerTit", s(seed, "partnerTit"), "partnerPact", s(seed, "partnerPact"), "local", local);
    }

    private JsonElement cityPartnerSubmit(JsonObject me, JsonObject data) {
        if (me.has("city_partner")) {
            throw new Fail("已开通城市合伙人");
        }
        require(data, "name", "请选择收货地址");
        require(data, "mobile", "请选择收货地址");
        require(data, "address", "请选择收货地址");
        JsonObject pay = payment(me, "city_partner", s(seed("city_partner"), "icon_money"), s(data, "pay_type"));
        JsonObject entry = store.payments.get(s(pay, "order_sn"));
        for (String key : new String[]{"name", "mobile", "address"}) {
            entry.addProperty(key, s(data, key));
        }
        return pay;
    }

    /** ShenFenRenZheng: a city-partner order with the ID photos and region, paid later through 1057. */
    private JsonElement partnerOrder(JsonObject me, JsonObject data) {
        require(data, "card_front", "请上传人像面图片");
        require(data, "card_reverse", "请上传国徽面图片");
        require(data, "city_id", "请选择合伙人区域");
        if (me.has("city_partner")) {
            throw new Fail("已开通城市合伙人");
        }
        JsonObject entry = newPayment(me, "city_partner", s(seed("city_partner"), "icon_money"));
        for (String key : new String[]{"card_front", "card_reverse", "pro_id", "city_id", "area_id"}) {
            entry.addProperty(key, s(data, key));
        }
        return obj("order_sn", s(entry, "order_sn"));
    }

    private JsonElement payPartnerOrder(JsonObject me, JsonObject data) {
        JsonObject entry = store.payments.get(s(data, "order_sn"));
        if (entry == null || !s(entry, "member_id").equals(s(me, "_id")) || !"city_partner".equals(s(entry, "what"))) {
            throw new Fail("订单不存在");
        }
        if (entry.get("paid").getAsBoolean()) {
            throw new Fail("订单已支付");
        }
        return payParams(entry, s(data, "pay_type"));
    }

    // ---- payments (Alipay / WeChat, answered unpaid by the SDK stand-ins) ----

    private JsonObject newPayment(JsonObject me, String what, String money) {
        String sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + store.nextId();
        JsonObject entry = obj("order_sn", sn, "member_id", s(me, "_id"), "what", what, "money", money, "paid", false, "create_time", now());
        store.payments.put(sn, entry);
        return entry;
    }

    private JsonObject payment(JsonObject me, String what, String money, String payType) {
        checkPayType(payType);
        return payParams(newPayment(me, what, money), payType);
    }

    private static void checkPayType(String payType) {
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Fail("请选择支付方式");
        }
    }

    /** PaymentEntity's keys for the payment: pay_type 1 WeChat (wx) / 2 Alipay (alipay). */
    private JsonObject payParams(JsonObject entry, String payType) {
        checkPayType(payType);
        entry.addProperty("pay_type", Integer.parseInt(payType));
        String sn = s(entry, "order_sn");
        double money = Double.parseDouble(s(entry, "money"));
        return obj("order_sn", sn, "need_pay", 1, "pay_type", Integer.parseInt(payType), "str", "等待支付",
                "alipay", OrderModule.alipayOrder(sn, money, SUBJECTS.getOrDefault(s(entry, "what"), "")), "wx", OrderModule.wxOrder(store, sn));
    }

    // ---- check-in ----

    private static boolean signedToday(JsonObject me) {
        return arr(me, "sign_days").contains(new com.google.gson.JsonPrimitive(LocalDate.now().toString()));
    }

    /** Consecutive days signed, ending today (or yesterday when today is not signed yet). */
    private static int continuous(JsonObject me) {
        LocalDate day = signedToday(me) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (arr(me, "sign_days").contains(new com.google.gson.JsonPrimitive(day.toString()))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private JsonElement checkinStatus(JsonObject me) {
        // the week of the sign popup: today and the six days before, each signed or not
        JsonArray week = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            week.add(obj("title", day.substring(5), "sugar", String.valueOf(rules().get("sign_sugar").getAsInt()),
                    "status", arr(me, "sign_days").contains(new com.google.gson.JsonPrimitive(day)) ? "1" : "0"));
        }
        return obj("status", signedToday(me) ? "1" : "0", "sign_day", String.valueOf(continuous(me)),
                "sugar", fmt(Store.balance(me, "sugar")), "str", signRule(), "data", week,
                "tip", "已连续签到" + continuous(me) + "天", "time", LocalDate.now().toString());
    }

    private JsonElement calendar(JsonObject me, String month) {
        String prefix;
        if (month.isEmpty()) {
            prefix = LocalDate.now().toString().substring(0, 8);
        } else {
            String[] parts = month.split("-");
            try {
                prefix = String.format(Locale.ROOT, "%04d-%02d-", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } catch (RuntimeException e) {
                throw new Fail("月份格式错误");
            }
        }
        JsonArray days = new JsonArray();
        for (JsonElement day : arr(me, "sign_days")) {
            if (day.getAsString().startsWith(prefix)) {
                days.add(day.getAsString());
            }
        }
        return obj("sign_days", days, "sign_num", String.valueOf(days.size()), "continuous_sign", String.valueOf(continuous(me)),
                "num", fmt(Store.balance(me, "sugar")), "str", signRule(), "remain_num", signedToday(me) ? "0" : "1");
    }

    private JsonElement checkin(JsonObject me) {
        if (signedToday(me)) {
            throw new Fail("今日已签到");
        }
        arr(me, "sign_days").add(LocalDate.now().toString());
        store.move(me, "sugar", rules().get("sign_sugar").getAsDouble(), "签到奖励", "");
        // the level-up popup reads this reply too: signing in never raises the level
        return obj("status", "1", "sign_day", String.valueOf(continuous(me)), "up_status", "0", "ad_status", "0",
                "sugar", String.valueOf(rules().get("sign_sugar").getAsInt()), "str", "签到成功");
    }

    private String signRule() {
        return "每日签到可得" + rules().get("sign_sugar").getAsInt() + "积分";
    }

    private JsonElement exchangeGroupNum(JsonObject me, String groupNum) {
        int n;
        try {
            n = Integer.parseInt(groupNum.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n <= 0) {
            throw new Fail("请输入正确的兑换数量");
        }
        double cost = n * Double.parseDouble(Store.str(store.config(), "exchange_num"));
        store.move(me, "sugar", -cost, "兑换拼单次数" + n + "次", "积分不足");
        me.addProperty("group_num", num(me, "group_num") + n);
        return new JsonObject();
    }

    // ---- collection ----

    private JsonElement collection(JsonObject me, JsonObject data) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : Store.collections(me)) {
            JsonObject product = Store.find(store.list("products"), "_id", id.getAsString());
            if (product != null) {
                JsonObject spec = product.has("specs") && product.getAsJsonArray("specs").size() > 0
                        ? product.getAsJsonArray("specs").get(0).getAsJsonObject() : product;
                rows.add(obj("_id", id.getAsString(), "goods_id", id.getAsString(), "title", s(product, "title"), "img_url", s(product, "img_url"),
                        "price", s(product.has("price") ? product : spec, "price"), "coin", s(product.has("coin") ? product : spec, "coin")));
            }
        }
        return obj("data", Store.page(rows, data));
    }

    private JsonElement deleteCollection(JsonObject me, String ids) {
        boolean removed = false;
        for (String id : ids.split(",")) {
            removed |= !id.trim().isEmpty() && Store.collections(me).remove(new com.google.gson.JsonPrimitive(id.trim()));
        }
        if (!removed) {
            throw new Fail("请选择要删除的商品");
        }
        return new JsonObject();
    }

    // ---- transfers ----

    private JsonElement give(JsonObject me, JsonObject data) {
        JsonObject to = byMobile(s(data, "mobile"));
        if (to == null) {
            throw new Fail("未查询到用户");
        }
        if (to == me) {
            throw new Fail("不能转赠给自己");
        }
        double amount = amount(data, "amount");
        store.move(me, "active", -amount, "转赠给" + s(to, "nick_name"), "余额不足");
        store.move(to, "active", amount, s(me, "nick_name") + "转赠", "");
        return new JsonObject();
    }

    // ---- circles ----

    private JsonObject circleOfMember(JsonObject me) {
        for (JsonObject circle : store.circles) {
            if (memberEntry(circle, s(me, "_id")) != null) {
                return circle;
            }
        }
        return null;
    }

    private static JsonObject memberEntry(JsonObject circle, String memberId) {
        return Store.find(circle.getAsJsonArray("members"), "member_id", memberId);
    }

    /** The circle by id (the member's own circle when no id is given); refused when the member is not in it. */
    private JsonObject circleOf(JsonObject me, String circleId) {
        JsonObject circle = circleId.isEmpty() ? circleOfMember(me) : circle(circleId);
        if (circle == null || memberEntry(circle, s(me, "_id")) == null) {
            throw new Fail("您不在该部落");
        }
        return circle;
    }

    private JsonObject circle(String circleId) {
        for (JsonObject circle : store.circles) {
            if (s(circle, "circle_id").equals(circleId)) {
                return circle;
            }
        }
        throw new Fail("部落不存在");
    }

    private JsonObject ledCircle(JsonObject me, String circleId) {
        JsonObject circle = circleOf(me, circleId);
        if (!s(circle, "leader_id").equals(s(me, "_id"))) {
            throw new Fail("只有部落长可以操作");
        }
        return circle;
    }

    private JsonElement checkCircle(JsonObject me) {
        JsonObject circle = circleOfMember(me);
        return obj("circle_id", circle == null ? 0 : Integer.parseInt(s(circle, "circle_id")),
                "is_leader", circle != null && s(circle, "leader_id").equals(s(me, "_id")) ? 1 : 0);
    }

    private JsonElement createCircle(JsonObject me, String title) {
        if (title.isEmpty()) {
            throw new Fail("请输入部落名称");
        }
        if (circleOfMember(me) != null) {
            throw new Fail("您已加入部落");
        }
        JsonObject circle = seed("circle_rule").deepCopy();
        String code;
        do {
            code = store.randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (findCircleByCode(code) != null);
        circle.addProperty("circle_id", store.nextId());
        circle.addProperty("title", title);
        circle.addProperty("leader_id", s(me, "_id"));
        circle.addProperty("code", code);
        circle.addProperty("create_time", now());
        circle.addProperty("status", 1);
        circle.add("members", new JsonArray());
        circle.add("applies", new JsonArray());
        circle.getAsJsonArray("members").add(obj("member_id", s(me, "_id"), "money", "0.00", "join_time", now()));
        store.circles.add(circle);
        return obj("circle_id", s(circle, "circle_id"));
    }

    private JsonObject findCircleByCode(String code) {
        for (JsonObject circle : store.circles) {
            if (s(circle, "code").equalsIgnoreCase(code)) {
                return circle;
            }
        }
        return null;
    }

    private JsonElement circles(JsonObject me, JsonObject data, boolean open) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject circle : store.circles) {
            boolean in = memberEntry(circle, s(me, "_id")) != null;
            if (open ? !in && circle.get("status").getAsInt() == 1 && !full(circle) : in) {
                JsonArray avatars = new JsonArray();
                for (JsonElement e : circle.getAsJsonArray("members")) {
                    avatars.add(s(memberOf(e), "avatar"));
                }
                rows.add(obj("circle_id", s(circle, "circle_id"), "title", s(circle, "title"), "create_time", s(circle, "create_time"),
                        "leader_name", s(store.members.getOrDefault(s(circle, "leader_id"), new JsonObject()), "nick_name"),
                        "day", s(circle, "day"), "max_num", s(circle, "max_num"), "now_num", String.valueOf(avatars.size()),
                        "percent", s(circle, "percent"), "targets_money", s(circle, "targets_money"),
                        "status", circle.get("status").getAsInt(), "string", avatars));
            }
        }
        return obj("data", Store.page(rows, data));
    }

    private JsonObject memberOf(JsonElement entry) {
        return store.members.getOrDefault(s(entry.getAsJsonObject(), "member_id"), new JsonObject());
    }

    private static boolean full(JsonObject circle) {
        return circle.getAsJsonArray("members").size() >= circle.get("max_num").getAsInt();
    }

    private JsonElement applyCircle(JsonObject me, String circleId) {
        JsonObject circle = circle(circleId);
        if (circleOfMember(me) != null) {
            throw new Fail("您已加入部落");
        }
        for (JsonElement e : circle.getAsJsonArray("applies")) {
            if (s(e.getAsJsonObject(), "member_id").equals(s(me, "_id")) && e.getAsJsonObject().get("status").getAsInt() == 1) {
                throw new Fail("已申请，请等待审核");
            }
        }
        if (full(circle)) {
            throw new Fail("部落人数已满");
        }
        circle.getAsJsonArray("applies").add(obj("apply_id", store.nextId(), "member_id", s(me, "_id"), "status", 1));
        return new JsonObject();
    }

    private JsonElement joinByCode(JsonObject me, String code) {
        if (code.isEmpty()) {
            throw new Fail("请输入邀请码");
        }
        JsonObject circle = findCircleByCode(code);
        if (circle == null) {
            throw new Fail("邀请码无效");
        }
        join(circle, me);
        return new JsonObject();
    }

    private void join(JsonObject circle, JsonObject member) {
        if (circleOfMember(member) != null) {
            throw new Fail("已加入部落");
        }
        if (full(circle)) {
            throw new Fail("部落人数已满");
        }
        circle.getAsJsonArray("members").add(obj("member_id", s(member, "_id"), "money", "0.00", "join_time", now()));
    }

    private JsonElement circleMembers(JsonObject me, JsonObject data) {
        JsonObject circle = circleOf(me, s(data, "circle_id"));
        boolean leader = s(circle, "leader_id").equals(s(me, "_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : circle.getAsJsonArray("members")) {
            JsonObject m = memberOf(e);
            rows.add(obj("uid", s(m, "_id"), "nick_name", s(m, "nick_name"), "avatar", s(m, "avatar"), "mobile", s(m, "mobile"),
                    "money", s(e.getAsJsonObject(), "money"), "can_remove", leader && m != me ? 1 : 0));
        }
        return obj("data", Store.page(rows, data));
    }

    private JsonElement removeCircleMember(JsonObject me, JsonObject data) {
        JsonObject circle = ledCircle(me, s(data, "circle_id"));
        JsonObject entry = memberEntry(circle, s(data, "uid"));
        if (entry == null || s(data, "uid").equals(s(me, "_id"))) {
            throw new Fail("成员不存在");
        }
        circle.getAsJsonArray("members").remove(entry);
        return new JsonObject();
    }

    private JsonElement circleApplies(JsonObject me, JsonObject data) {
        JsonObject circle = ledCircle(me, s(data, "circle_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : circle.getAsJsonArray("applies")) {
            JsonObject m = memberOf(e);
            rows.add(0, obj("apply_id", s(e.getAsJsonObject(), "apply_id"), "nick_name", s(m, "nick_name"), "avatar", s(m, "avatar"),
                    "status", e.getAsJsonObject().get("status").getAsInt()));
        }
        return obj("data", Store.page(rows, data));
    }

    private JsonElement agreeApply(JsonObject me, String applyId) {
        for (JsonObject circle : store.circles) {
            JsonObject apply = Store.find(circle.getAsJsonArray("applies"), "apply_id", applyId);
            if (apply != null && s(circle, "leader_id").equals(s(me, "_id"))) {
                if (apply.get("status").getAsInt() != 1) {
                    throw new Fail("已同意该申请");
                }
                JsonObject applicant = store.members.get(s(apply, "member_id"));
                if (applicant == null) {
                    throw new Fail("申请人不存在");
                }
                join(circle, applicant);
                apply.addProperty("status", 2);
                return new JsonObject();
            }
        }
        throw new Fail("申请不存在");
    }

    // ---- helpers ----

    private JsonObject byMobile(String mobile) {
        for (JsonObject m : store.members.values()) {
            if (s(m, "mobile").equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    private JsonObject seed(String key) {
        return store.seed.getAsJsonObject(key);
    }

    private JsonObject rules() {
        return seed("member_rules");
    }

    /** A list kept in the member record, made empty on first use. */
    private static JsonArray arr(JsonObject me, String key) {
        if (!me.has(key)) {
            me.add(key, new JsonArray());
        }
        return me.getAsJsonArray(key);
    }

    /** The row of one of the member's lists by _id; refused when there is none. */
    private static JsonObject row(JsonArray list, String id, String missing) {
        JsonObject row = Store.find(list, "_id", id);
        if (row == null) {
            throw new Fail(missing);
        }
        return row;
    }

    private static int num(JsonObject me, String key) {
        return me.has(key) ? me.get(key).getAsInt() : 0;
    }

    private static void require(JsonObject data, String key, String info) {
        if (s(data, key).trim().isEmpty()) {
            throw new Fail(info);
        }
    }

    private static double amount(JsonObject data, String key) {
        try {
            double value = Double.parseDouble(s(data, key).trim());
            if (value > 0) {
                return Math.round(value * 100) / 100.0;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Fail("请输入正确的金额");
    }

    private static String s(JsonObject o, String key) {
        return Store.str(o, key);
    }

    private static String fmt(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A JSON object of key/value pairs (strings, numbers, booleans or JSON). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, value == null ? "" : value.toString());
            }
        }
        return o;
    }
}
