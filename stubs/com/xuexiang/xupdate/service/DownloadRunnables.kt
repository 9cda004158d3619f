// Stand-in for XUpdate's download runnables (not served): they hand a download event of the callback
// to its listener on the main thread (start, progress, done, error).
package com.xuexiang.xupdate.service

import java.io.File

class DownloadStartRunnable(private val callback: DownloadService.FileDownloadCallBack) : Runnable {
    override fun run() {
        callback.listenerHolder.listener?.onStart()
    }
}

class DownloadProgressRunnable(private val callback: DownloadService.FileDownloadCallBack, private val percent: Float, total: Long) : Runnable {
    override fun run() {
        callback.listenerHolder.listener?.onProgress(percent)
    }
}

class DownloadSuccessRunnable(private val callback: DownloadService.FileDownloadCallBack, private val file: File) : Runnable {
    override fun run() {
        callback.onSuccess(file)
    }
}

class DownloadErrorRunnable(private val callback: DownloadService.FileDownloadCallBack, private val error: Throwable) : Runnable {
    override fun run() {
        callback.listenerHolder.listener?.onError(error)
    }
}
