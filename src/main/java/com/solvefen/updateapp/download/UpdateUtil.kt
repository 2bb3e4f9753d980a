package com.solvefen.updateapp.download

import android.app.Activity

/**
 * Entry for Java callers (UpdateUtil.INSTANCE): shows the update dialog of UpdateDialog.kt.
 */
object UpdateUtil {

    fun showUpdateDioalog(activity: Activity, data: AppUpdataBean) {
        activity.showUpdateDialog(data)
    }
}
