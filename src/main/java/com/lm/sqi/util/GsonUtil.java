package com.lm.sqi.util;

import com.google.gson.Gson;

/**
 * Shared Gson, used as GsonUtil.INSTANCE (the callers use the Kotlin object form).
 */
public class GsonUtil {

    public static final GsonUtil INSTANCE = new GsonUtil();

    private final Gson gson = new Gson();

    private GsonUtil() {
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
