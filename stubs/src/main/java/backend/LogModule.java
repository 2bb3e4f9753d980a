// Backend stand-in: the Log module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LogModule implements Module {

    private final Store store;

    LogModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Log " + code + " 不存在");
        }
    }
}
