// Backend stand-in: the Shop module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ShopModule implements Module {

    private final Store store;

    ShopModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Shop " + code + " 不存在");
        }
    }
}
