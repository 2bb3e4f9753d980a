/*
 * Builds request bodies as JSON text with module, code and data keys; one lazily created instance
 * serves all callers.
 */
package com.lm.sqi.component_base.okgo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成请求报文：每个请求只由模块名和接口编号区分，参数放在 data 里。
 */
public class MyApi {

    private static MyApi myApi;

    public static MyApi getInstance() {
        if (myApi == null) {
            myApi = new MyApi();
        }
        return myApi;
    }

    /**
     * For example, module "m", code "1" and data null give {"module":"m","code":"1","data":{}}; a
     * null data becomes an empty object, so the data key is still sent.
     */
    public String generateMessage(String module, String code, JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("module", module);
        message.put("code", code);
        message.put("data", data == null ? new JSONObject() : data);
        return message.toString();
    }
}
