/*
 * Turns an OkGo response body into T with one shared Gson, using either a type passed in directly
 * or the type argument read from an anonymous subclass.
 */
package com.lm.sqi.component_base.network.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lzy.okgo.convert.Converter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 按匿名子类的泛型（如 new JsonConvert&lt;BaseResponse&lt;X&gt;&gt;(){}）解析返回的 json。
 */
public class JsonConvert<T> implements Converter<T> {

    /** Void 类型的数据不读取。 */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // Skips the value whatever it holds, so a Void result_data such as {"a":1} is read as
            // null instead of failing.
            in.skipValue();
            return null;
        }
    }).create();

    private final Type type;

    public JsonConvert() {
        // Works only on a subclass with a concrete type argument; a plain new JsonConvert<X>() has
        // Object as its superclass, and the cast to ParameterizedType then throws.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Reads the whole body as text, and an OkHttp body can be read only once.
        return GSON.fromJson(response.body().string(), type);
    }
}
