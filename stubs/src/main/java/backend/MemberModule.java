// Backend stand-in: the Member module of the app's protocol.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MemberModule implements Module {

    private final Store store;

    MemberModule(Store store) {
        this.store = store;
    }

    @Override
    public JsonElement handle(String code, JsonObject data) {
        switch (code) {
            default:
                throw new Fail("Member " + code + " 不存在");
        }
    }
}
