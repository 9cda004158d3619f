// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure: set-up is only logged; nothing is sent.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    fun setLogEnabled(enabled: Boolean) {
        Log.i("UMConfigure", "log enabled $enabled")
    }

    fun preInit(context: Context?, appKey: String, channel: String?) {
        Log.i("UMConfigure", "preInit channel $channel")
    }

    fun init(context: Context?, appKey: String, channel: String?, deviceType: Int, pushSecret: String?) {
        Log.i("UMConfigure", "init channel $channel, device type $deviceType")
    }
}
