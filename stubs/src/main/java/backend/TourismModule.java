// Backend stand-in: the Tourism module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TourismModule implements Module {

    private final Store store;

    TourismModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Tourism " + code + " 不存在");
        }
    }
}
