// Stand-in for OkGo 3's request parameters (com.lzy.okgo.model.HttpParams): text fields and file parts.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /** Files by key; a key put more than once sends each of its files. */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParamsMap.computeIfAbsent(key, k -> new ArrayList<>()).add(file);
    }
}
