// Backend stand-in: the Order module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class OrderModule implements Module {

    private final Store store;

    OrderModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Order " + code + " 不存在");
        }
    }
}
