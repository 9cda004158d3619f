// Stand-in for XUpdate's shrunk runnables g.g.a.g.a to d: they hand a download event of the
// callback to its listener on the main thread (start, progress, done, error).
package g.g.a.g

import com.xuexiang.xupdate.service.DownloadService
import java.io.File

class a(private val callback: DownloadService.b) : Runnable {
    override fun run() {
        callback.b.a()?.a()
    }
}

class b(private val callback: DownloadService.b, private val percent: Float, total: Long) : Runnable {
    override fun run() {
        callback.b.a()?.c(percent)
    }
}

class c(private val callback: DownloadService.b, private val file: File) : Runnable {
    override fun run() {
        callback.a(file)
    }
}

class d(private val callback: DownloadService.b, private val error: Throwable) : Runnable {
    override fun run() {
        callback.b.a()?.d(error)
    }
}
