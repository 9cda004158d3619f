package app.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object CoroutineUtils {
    /** Sets up utilcode (toasts, activity list) for this application. */
    fun init(app: Application) {
        Utils.init(app)
    }

    /** The "channel" manifest meta-data, or null when there is none. */
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("channel")?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getPackageInfo(context: Context): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
