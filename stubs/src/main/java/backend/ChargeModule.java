// Backend stand-in: the Charge module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ChargeModule implements Module {

    private final Store store;

    ChargeModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Charge " + code + " 不存在");
        }
    }
}
