// Backend stand-in: the Wisdom module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class WisdomModule implements Module {

    private final Store store;

    WisdomModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Wisdom " + code + " 不存在");
        }
    }
}
