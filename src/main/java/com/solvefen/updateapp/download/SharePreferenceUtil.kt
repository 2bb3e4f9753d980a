package com.solvefen.updateapp.download

import android.content.Context

/**
 * Flags of the update download, e.g. "LOADING" while an apk is being downloaded.
 */
object SharePreferenceUtil {

    private const val NAME = "update_app"

    fun setSharedBooleanData(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /**
     * False for a flag never set; null only without a context.
     */
    fun getSharedBooleanData(context: Context?, key: String): Boolean? {
        return context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.getBoolean(key, false)
    }
}
