// Stand-in for OkServer's download task (com.lzy.okserver.download.DownloadTask): writes the reply of a GET request to a file, with progress, pause and resume.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    /**
     * This stub runs every started task on an unbounded pool, so all of them download at once;
     * OkServer runs tasks on its own download pool of limited size, where extra tasks stay
     * waiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress = new Progress();

    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** Each start, pause or restart begins a new run; a worker whose run is over stops quietly. */
    private int run;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress.tag = tag;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Keeps the task, so OkDownload.getTask finds it later. */
    public DownloadTask save() {
        // This stub keeps the task only in memory, so it is gone when the process ends; OkServer's
        // save() also writes the progress to its database, so the task can be found again after a
        // restart.
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    /** One listener per tag: registering again with the same tag replaces the old one. */
    public synchronized DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        final int id = ++run;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(true, false);
        EXECUTOR.execute(() -> download(id));
    }

    public synchronized void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            run++;
            progress.status = Progress.PAUSE;
            post(false, false);
        }
    }

    /** Drops what was written and downloads from the start. */
    public void restart() {
        synchronized (this) {
            pause();
            if (progress.filePath != null) {
                new File(progress.filePath).delete();
            }
            progress.currentSize = 0;
            progress.fraction = 0;
            progress.status = Progress.NONE;
        }
        start();
    }

    private void download(int id) {
        File file;
        long have;
        synchronized (this) {
            if (id != run) {
                return;
            }
            if (progress.fileName == null) {
                String path = android.net.Uri.parse(progress.tag).getLastPathSegment();
                progress.fileName = path == null || path.isEmpty() ? "download" : path;
            }
            File folder = new File(progress.folder);
            folder.mkdirs();
            file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            // What an earlier run of this task wrote is kept and continued; anything else is replaced.
            have = progress.currentSize > 0 && file.exists() ? file.length() : 0;
            request.headers("Range", "bytes=" + have + "-");
        }
        try (Response response = request.getRawCall().execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            boolean append = have > 0 && response.code() == 206;
            if (!append) {
                have = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            synchronized (this) {
                if (id != run) {
                    return;
                }
                progress.totalSize = length < 0 ? -1 : have + length;
                progress.currentSize = have;
                progress.status = Progress.LOADING;
                post(false, false);
            }
            long lastPost = SystemClock.uptimeMillis();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    synchronized (this) {
                        if (id != run) {
                            return;
                        }
                        progress.currentSize += n;
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                        if (SystemClock.uptimeMillis() - lastPost >= 200) {
                            lastPost = SystemClock.uptimeMillis();
                            post(false, false);
                        }
                    }
                }
            }
            synchronized (this) {
                if (id != run) {
                    return;
                }
                progress.totalSize = progress.currentSize;
                progress.fraction = 1;
                progress.status = Progress.FINISH;
                post(false, true);
            }
        } catch (Exception e) {
            synchronized (this) {
                if (id != run) {
                    return;
                }
                progress.exception = e;
                progress.status = Progress.ERROR;
                post(false, true);
            }
        }
    }

    /** Hands a copy of the progress to the listeners on the main thread. */
    private void post(boolean started, boolean ended) {
        final Progress p = new Progress(progress);
        MAIN.post(() -> {
            List<DownloadListener> targets;
            synchronized (this) {
                targets = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : targets) {
                if (started) {
                    listener.onStart(p);
                }
                listener.onProgress(p);
                if (ended && p.status == Progress.FINISH) {
                    listener.onFinish(new File(p.filePath), p);
                } else if (ended) {
                    listener.onError(p);
                }
            }
        });
    }
}
