/*
 * Mirrors an OkDownload task's status on an AnimDownloadProgressButton. Each progress callback
 * relabels the button, and the LOADING and FINISH cases also switch its drawing state. It keeps a
 * shared-preference flag that is true while a download runs, and on completion it hands the file
 * to AndPermission's install request. The other callbacks only log or do nothing.
 */
package com.solvefen.updateapp.download

import android.content.Context
import android.util.Log
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.text.NumberFormat

class AnimButtonListener(tag: Any?, mContext: Context, private val btnStart: AnimDownloadProgressButton) :
    com.lzy.okserver.download.DownloadListener(tag) {
    val context = mContext
    /**
     * 格式化进来，直接显示百分比
     */
    private val numberFormat = NumberFormat.getPercentInstance()

    init {
        // Two decimals on a percent format, e.g. 0.4567 gives 45.67%, while onProgress passes the
        // raw fraction times 100 to the button.
        numberFormat.minimumFractionDigits = 2
    }

    override fun onProgress(progress: Progress) {
        when (progress.status) {
            Progress.NONE -> btnStart.setCurrentText("继续")
            Progress.PAUSE -> btnStart.setCurrentText("继续")
            Progress.LOADING -> {
                btnStart.setProgressText(
                    "下载中",
                    progress.fraction * 100
                )
                // Marks a download as running, so that checkState will not offer a partly written
                // file in Downloads for installation; FINISH below clears it.
                SharePreferenceUtil.setSharedBooleanData(context, "LOADING", true)
                btnStart.setState(AnimDownloadProgressButton.DOWNLOADING)
            }
            Progress.WAITING -> btnStart.setCurrentText("准备中")
            Progress.ERROR -> btnStart.setCurrentText("出错")
            Progress.FINISH -> {
                SharePreferenceUtil.setSharedBooleanData(context, "LOADING", false)
                btnStart.setState(AnimDownloadProgressButton.NORMAL)
                // AnimButtonState.startDownload compares the button text against this label to
                // send the next click to installation instead of the download logic.
                btnStart.setCurrentText("立即安装")
                val file = File(progress.filePath)
                AndPermission.with(context)
                    .install()
                    .file(file)
                    .onGranted {
                    }
                    .onDenied {
                    }
                    .start()
            }
            else -> btnStart.setCurrentText("继续")
        }
    }

    override fun onError(progress: Progress) {
        Log.e("flag", "onError: ")
    }

    override fun onFinish(file: File, progress: Progress) {
        Log.e("flag", "onFinish: ")
    }

    override fun onRemove(progress: Progress) {
        Log.e("flag", "onRemove: ")
    }

    override fun onStart(progress: Progress) {

    }


}
