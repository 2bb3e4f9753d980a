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

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
