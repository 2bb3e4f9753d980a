package com.solvefen.updateapp.download

import android.content.Context

object AppUtils {

    /**
     * The app's label, which names the downloaded apk.
     */
    fun getAppName(context: Context): String {
        return context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    }
}
