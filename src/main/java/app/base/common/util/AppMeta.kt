/*
 * Reads the app's display label through the package manager.
 */
package app.base.common.util

object AppMeta {
    fun getAppName(): String = getApp().applicationInfo.loadLabel(getApp().packageManager).toString()
}
