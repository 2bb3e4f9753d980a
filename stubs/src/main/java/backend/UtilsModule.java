// Backend stand-in: the Utils module (boot page, global config, SMS and image codes, city ids, update check, service contacts).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UtilsModule implements Module {

    private final Store store;

    UtilsModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            case "1001":
                return store.config().get("boot");
            case "1002":
                return store.config();
            case "1003":
                return sendCode(data);
            case "1004":
                return cityId(Store.str(data, "city"));
            case "1006":
                return update(Store.str(data, "version"));
            case "1008":
                JsonObject kefu = new JsonObject();
                kefu.add("data", store.list("kefu"));
                return kefu;
            case "1009":
                return imageCode();
            default:
                throw new Fail("Utils " + code + " 不存在");
        }
    }

    private JsonElement sendCode(JsonObject data) {
        String mobile = Store.str(data, "mobile");
        String type = Store.str(data, "type");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if ("4".equals(type)) {
            String expected = store.imageCodes.remove(Store.str(data, "img_id"));
            if (expected == null || !expected.equalsIgnoreCase(Store.str(data, "code"))) {
                throw new Fail("图形验证码错误");
            }
        }
        store.issueSmsCode(mobile, type);
        return new JsonObject();
    }

    private JsonElement cityId(String city) {
        JsonObject found = Store.find(store.list("cities"), "title", city);
        if (found == null) {
            throw new Fail("暂未开通该城市");
        }
        return found;
    }

    private JsonElement update(String version) {
        JsonObject app = store.config().getAsJsonObject("app");
        JsonObject reply = app.deepCopy();
        reply.addProperty("status", version.equals(Store.str(app, "version")) ? "0" : Store.str(app, "status"));
        return reply;
    }

    private JsonElement imageCode() {
        String id = store.randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 16);
        String text = store.randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        store.imageCodes.put(id, text);
        System.out.println("[backend] image code " + id + ": " + text);
        JsonObject reply = new JsonObject();
        reply.addProperty("img_id", id);
        reply.addProperty("img_url", store.baseUrl + "img/captcha.png");
        return reply;
    }
}
