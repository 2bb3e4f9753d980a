// Backend stand-in: the News module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class NewsModule implements Module {

    private final Store store;

    NewsModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("News " + code + " 不存在");
        }
    }
}
