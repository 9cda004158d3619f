/*
 * Serves XUpdate's network needs through RxHttp: the update check as GET or POST, and the APK
 * download. Both check methods send only params' channelName and packageName values as headers and
 * hand the raw body string to the callback. download streams the body to path, and on each
 * progress event drives DownloadService's notification and listener itself, posting listener calls
 * through the callback's mainHandler when not on the main thread. All requests store their
 * subscription in the one disposable field, which cancelDownload disposes.
 */
package com.evrato.kmvvm.network

import android.app.Notification
import com.xuexiang.xupdate.R
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.service.DownloadErrorRunnable
import com.xuexiang.xupdate.service.DownloadProgressRunnable
import com.xuexiang.xupdate.service.DownloadService
import com.xuexiang.xupdate.service.DownloadStartRunnable
import com.xuexiang.xupdate.service.DownloadSuccessRunnable
import app.base.common.util.AppMeta
import com.blankj.utilcode.util.ThreadUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import rxhttp.wrapper.callback.FileOutputStreamFactory
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.parse.StreamParser

/**
 * 版本更新使用的网络请求服务
 */
class HttpUpdateHttpService() : IUpdateHttpService {

    /**
     * Only the latest asyncGet, asyncPost or download subscription is kept; a new request
     * overwrites the previous reference.
     */
    var disposable: Disposable? = null

    /**
     * 通过Get请求获取更新信息
     */
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val request =
            RxHttp.get(url)
        // A missing key reads as null, and toString on it sends the literal text "null" as the
        // header.
        var header = params["channelName"].toString()
        request.param.addHeader("channelName", header);
        //添加其他头
        header = params["packageName"].toString()
        request.param.addHeader("packageName", header);
        // The body is delivered to callBack unparsed, as a String; CustomUpdateParser-style
        // parsing happens later in XUpdate.
        disposable = request.asParser(SimpleParser<String>(String::class.java), null, null).subscribe(
            { callBack.onSuccess(it) },
            { callBack.onError(it) }
        )
    }

    /**
     * 通过Post请求获取更新信息
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // As with GET, params other than the two headers are not added to the form body.
        val request = RxHttp.postForm(url)

//添加头
        var header = params["channelName"].toString()
        request.param.addHeader("channelName", header);
//添加其他头
        header = params["packageName"].toString()
        request.param.addHeader("packageName", header);
        disposable = request.asParser(SimpleParser<String>(String::class.java), null, null).subscribe(
            { callBack.onSuccess(it) },
            { callBack.onError(it) }
        )

    }

    /**
     * 下载更新文件
     */
    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // Progress events are delivered on the Android main thread, and the response body is
        // written through FileOutputStreamFactory(path).
        disposable = RxHttp.get(url)
            .asParser(StreamParser<String>(FileOutputStreamFactory(path)), AndroidSchedulers.mainThread(), { progress ->
                // 进度为0时视为下载开始
                if (progress.progress == 0) {
                    // The callback must be a DownloadService.FileDownloadCallBack, or this cast throws
                    // ClassCastException.
                    val downloadCallback = callback as DownloadService.FileDownloadCallBack
                    // When cancelled is set, the start and progress handling below are skipped entirely.
                    if (!downloadCallback.cancelled) {
                        // NOTIFY_ID is the one notification this download cancels and re-posts
                        // throughout.
                        downloadCallback.service.notificationManager.cancel(DownloadService.NOTIFY_ID)
                        // Clearing the builder before showNotification lets that call set up a
                        // fresh builder when notifications are enabled; otherwise it stays null
                        // and later progress skips the notification.
                        val service = downloadCallback.service
                        // The progress block updates the notification only while notificationBuilder is non-null.
                        service.notificationBuilder = null
                        // isShowNotification comes from the update entity, so a
                        // hidden-notification update never gets a progress notification.
                        if (downloadCallback.updateEntity.isShowNotification()) {
                            service.showNotification()
                        }
                        // When ThreadUtils.isMainThread() is false, the same listener work is posted through mainHandler instead
                        // of running inline.
                        if (ThreadUtils.isMainThread()) {
                            // Both the holder and its listener may be null, and onStart is only
                            // called when both exist.
                            val holder = downloadCallback.listenerHolder
                            if (holder != null && holder.listener != null) {
                                holder.listener.onStart()
                            }
                        } else {
                            // The runnable carries the callback so the listener work runs later on
                            // the handler's thread.
                            downloadCallback.mainHandler.post(DownloadStartRunnable(downloadCallback))
                        }
                    }
                }
                // progress is a percentage; 37 becomes 0.37 here and rounds back to 37 below.
                val percent = progress.progress.toFloat() / 100
                val total = progress.totalSize
                val downloadCallback = callback as DownloadService.FileDownloadCallBack
                if (!downloadCallback.cancelled) {
                    val rounded = Math.round(100.0f * percent)
                    // 只在百分比变化时刷新进度和通知
                    if (downloadCallback.lastPercent != rounded) {
                        if (ThreadUtils.isMainThread()) {
                            val holder = downloadCallback.listenerHolder
                            if (holder != null && holder.listener != null) {
                                holder.listener.onProgress(percent)
                            }
                        } else {
                            // The posted runnable also carries totalSize, which the inline
                            // onProgress call does not receive.
                            downloadCallback.mainHandler.post(DownloadProgressRunnable(downloadCallback, percent, total))
                        }
                        val builder = downloadCallback.service.notificationBuilder
                        if (builder != null) {
                            // For 37 percent this sets the text to "37%" and the bar to 37 of 100,
                            // with the title being the downloading label plus the app name.
                            builder.setContentTitle(downloadCallback.service.getString(R.string.xupdate_lab_downloading) + AppMeta.getAppName())
                                .setContentText("$rounded%").setProgress(100, rounded, false)
                                .setWhen(System.currentTimeMillis())
                            val notification = builder.build()
                            // FLAG_ONLY_ALERT_ONCE keeps the many progress re-posts under one
                            // notification id from sounding or vibrating again.
                            notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                            downloadCallback.service.notificationManager.notify(DownloadService.NOTIFY_ID, notification)
                        }
                        // Remembering the rounded value means later events with the same
                        // percentage, such as several at 37, do nothing.
                        downloadCallback.lastPercent = rounded
                    }
                }
            })
            .subscribe(
                {
                    // The success value is the saved file's path, wrapped in a File for onSuccess.
                    val file = File(it)
                    val downloadCallback = callback as DownloadService.FileDownloadCallBack
                    if (ThreadUtils.isMainThread()) {
                        downloadCallback.onSuccess(file)
                    } else {
                        downloadCallback.mainHandler.post(DownloadSuccessRunnable(downloadCallback, file))
                    }
                },
                { e ->
                    val downloadCallback = callback as DownloadService.FileDownloadCallBack
                    if (!downloadCallback.cancelled) {
                        // The error goes to XUpdate with code 4000 and the exception's message.
                        _XUpdate.onUpdateError(4000, if (e != null) e.message else "unknown error!")
                        if (ThreadUtils.isMainThread()) {
                            val holder = downloadCallback.listenerHolder
                            if (holder != null && holder.listener != null) {
                                holder.listener.onError(e)
                            }
                        } else {
                            downloadCallback.mainHandler.post(DownloadErrorRunnable(downloadCallback, e))
                        }
                        // A failure while cancelling the notification or stopping the service is
                        // only printed, so the error path does not throw again.
                        try {
                            downloadCallback.service.notificationManager.cancel(DownloadService.NOTIFY_ID)
                            DownloadService.stop(downloadCallback.service)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            )
    }

    /**
     * 取消网络请求
     */
    override fun cancelDownload(url: String) {
        // The url argument is ignored; whichever request last set disposable is disposed, provided
        // it is not already disposed.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable?.dispose()
        }
    }
}
