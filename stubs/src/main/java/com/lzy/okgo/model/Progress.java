// Stand-in for OkGo 3's transfer progress (com.lzy.okgo.model.Progress), as read by the download listeners.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String folder;
    public String fileName;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    public float fraction;
    public int status = NONE;
    public Throwable exception;
    public Serializable extra1;

    public Progress() {
    }

    /** A copy, so that a listener on the main thread sees the state of the moment it was sent. */
    public Progress(Progress p) {
        tag = p.tag;
        folder = p.folder;
        fileName = p.fileName;
        filePath = p.filePath;
        totalSize = p.totalSize;
        currentSize = p.currentSize;
        fraction = p.fraction;
        status = p.status;
        exception = p.exception;
        extra1 = p.extra1;
    }
}
