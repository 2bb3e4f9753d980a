/*
 * Generic server reply parsed by Gson field by field; isSuccess compares against the okgo reply's
 * SUCCESS, so both reply types treat 200 as success.
 */
package com.lm.sqi.component_base.network.lm;

/**
 * 带类型的接口返回，由 JsonConvert 按泛型解析。
 */
public class BaseResponse<T> {

    private int result_code;
    private String result_info;
    private T result_data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public T getResult_data() {
        return result_data;
    }

    public boolean isSuccess() {
        return result_code == com.lm.sqi.component_base.okgo.BaseResponse.SUCCESS;
    }
}
