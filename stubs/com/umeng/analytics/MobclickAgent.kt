// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent: events and page views go to the
// log only.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    enum class PageMode { AUTO }

    fun setPageCollectionMode(mode: PageMode) {
        Log.i("MobclickAgent", "page collection $mode")
    }

    fun onEvent(context: Context?, eventId: String) {
        Log.i("MobclickAgent", "event $eventId")
    }

    fun onPageStart(pageName: String) {
        Log.i("MobclickAgent", "page start $pageName")
    }

    fun onPageEnd(pageName: String) {
        Log.i("MobclickAgent", "page end $pageName")
    }
}
