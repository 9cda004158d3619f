package app.util

import android.content.pm.ApplicationInfo
import com.evrato.decide.App

object DebugUtils {
    /** True for a debuggable build. */
    fun isDebug(): Boolean = App.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
