// Backend stand-in: one module of the app's protocol (Member, Shop, Order, Utils...), answering by code.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface Module {

    /** Returns result_data for the call, or throws Fail. Unknown codes throw Fail too. */
    JsonElement handle(String code, JsonObject data);
}
