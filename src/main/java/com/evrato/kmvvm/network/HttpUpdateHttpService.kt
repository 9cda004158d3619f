package com.evrato.kmvvm.network

import com.xuexiang.xupdate.R
import com.xuexiang.xupdate.service.DownloadService
import app.base.common.util.AppMeta
import com.blankj.utilcode.util.ThreadUtils
import g.g.a.f.c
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
class HttpUpdateHttpService() : c {

    /**
     * Only the latest asyncGet, asyncPost or download subscription is kept; a new request
     * overwrites the previous reference.
     */
    var disposable: Disposable? = null

    /**
     * 通过Get请求获取更新信息
     */
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: c.a) {
        val request =
            RxHttp.get(url)
        // A missing key still sends a header, because toString() on null gives the text "null".
        var header = params["channelName"].toString()
        request.param.addHeader("channelName", header);
        //添加其他头
        header = params["packageName"].toString()
        request.param.addHeader("packageName", header);
        // The body is delivered to callBack as a raw String; errors go to onError unchanged.
        disposable = request.asParser(SimpleParser<String>(String::class.java), null, null).subscribe(
            { callBack.onSuccess(it) },
            { callBack.onError(it) }
        )
    }

    /**
     * 通过Post请求获取更新信息
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callBack: c.a) {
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
    override fun download(url: String, path: String, fileName: String, callback: c.b) {
        disposable = RxHttp.get(url)
            .asParser(StreamParser<String>(FileOutputStreamFactory(path)), AndroidSchedulers.mainThread(), { progress ->
                // 进度为0时视为下载开始
                if (progress.progress == 0) {
                    // The callback must be a DownloadService.b, or this cast throws
                    // ClassCastException.
                    val downloadCallback = callback as DownloadService.b
                    // When e is set, the start and progress handling below are skipped entirely.
                    if (!downloadCallback.e) {
                        // Id 1000 is the one notification this download cancels and re-posts
                        // throughout.
                        downloadCallback.`this$0`.a_4.cancel(1000)
                        val service = downloadCallback.`this$0`
                        // The progress block updates the notification only while b_3 is non-null.
                        service.b_3 = null
                        if (downloadCallback.a_4.isShowNotification()) {
                            service.g()
                        }
                        // When ThreadUtils.isMainThread() is false, the same listener work is posted through f instead
                        // of running inline.
                        if (ThreadUtils.isMainThread()) {
                            val listener = downloadCallback.b
                            if (listener != null && listener.a() != null) {
                                listener.a().a()
                            }
                        } else {
                            downloadCallback.f.post(g.g.a.g.a(downloadCallback))
                        }
                    }
                }
                // progress is a percentage; 37 becomes 0.37 here and rounds back to 37 below.
                val percent = progress.progress.toFloat() / 100
                val total = progress.totalSize
                val downloadCallback = callback as DownloadService.b
                if (!downloadCallback.e) {
                    val rounded = Math.round(100.0f * percent)
                    // 只在百分比变化时刷新进度和通知
                    if (downloadCallback.d != rounded) {
                        if (ThreadUtils.isMainThread()) {
                            val listener = downloadCallback.b
                            if (listener != null && listener.a() != null) {
                                listener.a().c(percent)
                            }
                        } else {
                            downloadCallback.f.post(g.g.a.g.b(downloadCallback, percent, total))
                        }
                        val builder = downloadCallback.`this$0`.b_3
                        if (builder != null) {
                            builder.setContentTitle(downloadCallback.`this$0`.getString(R.string.xupdate_lab_downloading) + AppMeta.getAppName())
                                .setContentText("$rounded%").setProgress(100, rounded, false)
                                .setWhen(System.currentTimeMillis())
                            val notification = downloadCallback.`this$0`.b_3.build()
                            notification.flags = 24
                            downloadCallback.`this$0`.a_4.notify(1000, notification)
                        }
                        // Remembering the last value lets repeated equal percentages skip the
                        // listener and notification.
                        downloadCallback.d = rounded
                    }
                }
            })
            .subscribe(
                {
                    // The success value is the saved file's path.
                    val file = File(it)
                    val downloadCallback = callback as DownloadService.b
                    if (ThreadUtils.isMainThread()) {
                        downloadCallback.a(file)
                    } else {
                        downloadCallback.f.post(g.g.a.g.c(downloadCallback, file))
                    }
                },
                { e ->
                    val downloadCallback = callback as DownloadService.b
                    if (!downloadCallback.e) {
                        // A null exception or message is reported as "unknown error!".
                        g.g.a.c.c(4000, if (e != null) e.message else "unknown error!")
                        if (ThreadUtils.isMainThread()) {
                            val listener = downloadCallback.b
                            if (listener != null && listener.a() != null) {
                                listener.a().d(e)
                            }
                        } else {
                            downloadCallback.f.post(g.g.a.g.d(downloadCallback, e))
                        }
                        // Cleanup failures are only printed, so they never escape the error
                        // callback.
                        try {
                            downloadCallback.`this$0`.a_4.cancel(1000)
                            DownloadService.c(downloadCallback.`this$0`)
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
        // Nothing is disposed when no request was started or it already finished.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable?.dispose()
        }
    }
}
