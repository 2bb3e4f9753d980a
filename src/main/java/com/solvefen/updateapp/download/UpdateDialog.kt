/*
 * Builds and shows a non-cancelable update dialog holding the release notes, an optional cancel
 * button and a download button. The download button checks for an existing task or file as soon as
 * the view is built, and it starts or controls the download on click. Both steps are keyed by the
 * update URL and a file name made of app name plus version.
 */
package com.solvefen.updateapp.download

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.atools.ui.ArcButton
import com.solvefen.updateapp.R
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton

/**
 * Holds the last dialog shown, so the cancel click can dismiss it.
 */
private var updateDialog: AlertDialog?=null

fun Activity.showUpdateDialog(data: AppUpdataBean) {
    updateDialog = AlertDialog.Builder(this,R.style.updateDialog)
        .setView(getView(data))
        .setCancelable(false)
        .create()
    updateDialog?.show()
}

@SuppressLint("InflateParams")
private fun Activity.getView(data: AppUpdataBean): View {
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_update_new, null)
    val tvDesc = inflate.findViewById<TextView>(R.id.tvDesc)
    val tvCancel = inflate.findViewById<ArcButton>(R.id.tvCancel)
    val tvUpdate = inflate.findViewById<AnimDownloadProgressButton>(R.id.tvUpdate)

    tvUpdate.textSize = 14f

    tvDesc.text = Html.fromHtml(data.desc)
    tvDesc.isVerticalScrollBarEnabled = true
    tvDesc.movementMethod = ScrollingMovementMethod.getInstance()
    /**
     * 取消
     */
    tvCancel.setOnClickListener {
        updateDialog?.dismiss()
    }
    /**
     * 可否忽略版本检测
     * 0 可以
     */
    if ((data.status == 1)) {
        tvCancel.visibility = View.GONE
    } else {
        tvCancel.visibility = View.VISIBLE
    }

    var name: String = ""

    /**
     * 更新
     */
    name = AppUtils.getAppName(this) + data.version

    tvUpdate.setOnClickListener {
        AnimButtonState().startDownload(this, data.url, name, "", tvUpdate)
    }


    val animButtonState = AnimButtonState()
    animButtonState.checkState(
        this,
        data.url,
        name,
        tvUpdate
    )

    return inflate
}
