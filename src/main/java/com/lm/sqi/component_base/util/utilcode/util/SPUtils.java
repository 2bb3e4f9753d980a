/*
 * Wraps one utilcode SPUtils, which stands for a single SharedPreferences file. Each getInstance
 * call builds a new wrapper, and every put, get and clear acts on that file only.
 */
package com.lm.sqi.component_base.util.utilcode.util;

/**
 * SharedPreferences by file name.
 */
public final class SPUtils {

    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance());
    }

    /**
     * spName selects the file, so wrappers made with the same name read and write the same stored
     * keys.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName));
    }

    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void put(String key, int value) {
        sp.put(key, value);
    }

    public void put(String key, long value) {
        sp.put(key, value);
    }

    public void put(String key, boolean value) {
        sp.put(key, value);
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public long getLong(String key) {
        return sp.getLong(key);
    }

    /**
     * Removes every key in this file, including keys that were written elsewhere.
     */
    public void clear() {
        sp.clear();
    }
}
