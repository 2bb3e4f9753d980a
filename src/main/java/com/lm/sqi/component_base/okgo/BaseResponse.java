/*
 * Untyped server reply: result_data is kept as a raw JsonElement, so callers can parse it into
 * their own class once isSuccess has been checked.
 */
package com.lm.sqi.component_base.okgo;

import com.google.gson.JsonElement;

/**
 * 接口统一返回：result_code 为 SUCCESS 时 result_data 是数据，否则 result_info 是提示。
 */
public class BaseResponse {

    /**
     * The one result_code that isSuccess accepts.
     */
    public static final int SUCCESS = 200;

    private int result_code;
    private String result_info;
    private JsonElement result_data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public JsonElement getResult_data() {
        return result_data;
    }

    public boolean isSuccess() {
        return result_code == SUCCESS;
    }
}
