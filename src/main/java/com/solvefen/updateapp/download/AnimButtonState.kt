/*
 * Drives the update button from the state of an OkDownload task keyed by the download URL.
 * checkState runs when the button is first shown. It either subscribes a listener to a running
 * task or paints the stored state of an idle one. With no task, it looks for an already downloaded
 * file in the public Downloads directory. startDownload handles clicks: it pauses, resumes,
 * restarts, installs, or creates and starts a new task. Both methods store the given Context in
 * the context field, which state needs before it can install a finished download.
 */
package com.solvefen.updateapp.download

import android.content.Context
import android.os.Environment
import android.widget.Toast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import com.yanzhenjie.permission.AndPermission
import java.io.File

/**
 * ************************************************************
 *
 * file = AnimButtonState
 * method = 下载按键状态释
 *
 * ************************************************************
 */
class AnimButtonState {
    /**
     * Set by checkState and startDownload, and state dereferences it with !!, so state must only
     * run after one of them.
     */
    var context: Context? = null
    /**
     * LOADING has no branch because checkState registers a live listener for it instead; the
     * fraction is scaled by 100, so 0.5 shows as 50.
     */
    fun state(task: DownloadTask, btnStart: AnimDownloadProgressButton) {
        when (task.progress.status) {
            Progress.NONE -> btnStart.setProgressText(
                "继续",
                task.progress.fraction * 100
            )
            Progress.WAITING -> {
                btnStart.setProgressText(
                    "准备中",
                    task.progress.fraction * 100
                )
            }
            Progress.PAUSE -> btnStart.setProgressText(
                "继续",
                task.progress.fraction * 100
            )
            Progress.ERROR -> btnStart.setProgressText(
                "继续",
                task.progress.fraction * 100
            )
            Progress.FINISH -> {
                btnStart.setProgressText("立即安装", task.progress.fraction * 100)
                install(context!!, task)
            }
        }
    }

    fun checkState(
        context: Context,
        tag: String?,
        name: String?,
        btnStart: AnimDownloadProgressButton
    ) {
        this.context = context
        val task = OkDownload.getInstance().getTask(tag)
        if (task != null) {
            if (task.progress.status == Progress.LOADING) {
                task.register(
                    AnimButtonListener(
                        task.progress.tag,
                        context,
                        btnStart
                    )
                )
            } else {
                state(task, btnStart)
            }
        } else {
            val filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).toString() + "/" + name!!
            // This flag is written by AnimButtonListener. True means a download was still running
            // when last seen, so a file with this name may be incomplete.
            val isDownload = SharePreferenceUtil.getSharedBooleanData(context, "LOADING")
            if (File(filePath).exists() && !isDownload!!) {
                btnStart.setCurrentText("立即安装")
                btnStart.setOnClickListener { v ->
                    val file = File(filePath)
                    AndPermission.with(context)
                        .install()
                        .file(file)
                        .onGranted {
                        }
                        .onDenied {
                        }
                        .start()
                }
                // Besides arming the click, installation is requested right away when a finished
                // file is found.
                val file = File(filePath)
                AndPermission.with(context)
                    .install()
                    .file(file)
                    .onGranted {
                    }
                    .onDenied {
                    }
                    .start()
            } else {
                btnStart.setCurrentText("立即更新")
            }
        }
    }

    fun startDownload(
        context: Context,
        tag: String?,
        name: String?,
        icon: String?,
        btnStart: AnimDownloadProgressButton?
    ) {
        this.context = context
        // The tag is the download URL, so an empty one aborts with a toast before any task lookup.
        if (tag!!.equals("")) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_LONG).show()
            return
        }

        var task = OkDownload.getInstance()
            .getTask(tag)
        // This label is set by AnimButtonListener or checkState once a file is complete; a click
        // on it only installs.
        if (btnStart!!.text.toString() == "立即安装") {
            context.appInstall(task)
            return
        }
        if (task != null) {
            // A click during loading pauses the task, and the new listener then shows the paused
            // label.
            if (task.progress.status == Progress.LOADING) {
                task.pause()
                task.register(
                    AnimButtonListener(task.progress.tag, context, btnStart)
                )
            } else if (task.progress.status == Progress.FINISH) {
                val file = File(task.progress.filePath)
                if (file.exists()) {
                    context.appInstall(task)
                } else {
                    // The finished file is gone, so the task downloads it again.
                    task.restart()
                }
            } else {
                task.start()
                task.register(
                    AnimButtonListener(
                        task.progress.tag,
                        context,
                        btnStart
                    )
                )
            }
        } else {
            // With no task yet, a new one is saved under the URL as its tag, so later getTask(tag)
            // calls here and in checkState find it; its file name is the same name checkState
            // looks for in Downloads.
            val request: GetRequest<File> =
                OkGo.get<File>(tag)
                    .headers("aaa", "111")
                    .params("bbb", "222")
            val apkModel = ApkModel()
            apkModel.iconUrl = icon
            apkModel.name = name
            //创建下载任务,绑定tag,设置额外的数据为实体类
            OkDownload.request(tag, request)
                .fileName(name) //这样就不会自动获取文件名
                .extra1(apkModel)
                .save()
                .register(AnimButtonListener(tag, context, btnStart))
                .start()
        }
    }

    fun Context.appInstall(task: DownloadTask) {
        install(this, task)
    }

    private fun install(activity: Context, task: DownloadTask) {
        val file = File(task.progress.filePath)
        AndPermission.with(activity)
            .install()
            .file(file)
            .onGranted {
            }
            .onDenied {
            }
            .start()
    }
}
