// Backend stand-in: the Store module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StoreModule implements Module {

    private final Store store;

    StoreModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Store " + code + " 不存在");
        }
    }
}
