// Stand-in for OkServer's download manager (com.lzy.okserver.OkDownload): keeps download tasks by tag.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for tag; it is kept (and found by getTask) once save() is called. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        DownloadTask task = new DownloadTask(tag, request);
        task.progress.folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        return task;
    }

    /** The saved task for tag, or null. */
    public DownloadTask getTask(String tag) {
        return tag == null ? null : taskMap.get(tag);
    }

    public void addTask(String tag, DownloadTask task) {
        taskMap.put(tag, task);
    }
}
