// Stand-in for Umeng's debug helper com.umeng.commonsdk.debug.UMLogUtils: the link to show in a
// log line is the url itself.
package com.umeng.commonsdk.debug

object UMLogUtils {
    fun makeUrl(url: String): String = url
}
