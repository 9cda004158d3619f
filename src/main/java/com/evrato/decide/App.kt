/*
 * Sets up process-wide services at start-up and publishes them through the companion fields: the
 * app context, the Room database and its DAO, and the encrypted MMKV store. It then reads the
 * manifest channel, configures XUpdate, the network client, logging and the web engine settings.
 * Analytics start here only if the agreement is already accepted; otherwise initUmeng runs later.
 */
package com.evrato.decide

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.room.Room
import app.setting.AppSettings
import app.update.UpdateErrorToast
import app.util.CoroutineUtils
import app.util.DebugUtils
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.XUpdate
import com.evrato.decide.db.dao.DecideDao
import com.evrato.decide.db.database.DecideDatabase
import com.evrato.kmvvm.log.LogConfig
import com.evrato.kmvvm.network.HttpUpdateHttpService
import com.evrato.kmvvm.network.NetworkManager

class App : Application() {
    /**
     * These are lateinit, so reading any of them before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    companion object {

        lateinit var instance: App

        lateinit var mmkv: MMKV
        lateinit var decideDao: DecideDao
        lateinit var context: Context

    }
    lateinit var decideDatabase: DecideDatabase
    /**
     * Set on the first call so that every later call to initUmeng returns at once.
     */
    private var umengInitialized = false
    /**
     * Reads the companion context, so it must not run before onCreate has assigned it.
     */
    fun initUmeng() {
        if(umengInitialized){
            return
        }
        umengInitialized = true;
        UMConfigure.setLogEnabled(DebugUtils.isDebug())
        val channel = CoroutineUtils.getChannel(context)
        UMConfigure.preInit(baseContext, "YOUR_UMENG_APPKEY", channel)
        //正式初始化
        UMConfigure.init(
            baseContext,
            "YOUR_UMENG_APPKEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
    override fun onCreate() {
        super.onCreate()
        // This is assigned first because later steps in onCreate read context.
        context = this
        App.instance = this
        CoroutineUtils.init(this)
        decideDatabase = Room.databaseBuilder(this, DecideDatabase::class.java, "decide").build()
        decideDao = decideDatabase.decideDao


        MMKV.initialize(this)
        // The !! throws if MMKV returns no instance; single-process mode means other processes
        // must not open this store.
        mmkv = MMKV.mmkvWithID("mmkv_main", MMKV.SINGLE_PROCESS_MODE, "YOUR_MMKV_CRYPT_KEY")!!
        var channel:String? = null
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA);
            if(appInfo.metaData != null) {
                // If the meta-data has no channel key, get returns null and toString yields the
                // text "null".
                channel  = appInfo.metaData.get("channel").toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", channel)

        // 渠道名作为XUpdate的公共请求参数
        var channelName:String? = null
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA);
            if(appInfo.metaData != null) {
                channelName = appInfo.metaData.get("channel").toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }

        //初始化XUpdate的一些配置
        XUpdate.get()
            .debug(DebugUtils.isDebug())
            .isWifiOnly(false) //不限定只在wifi下检查版本更新
            .isGet(true) //默认设置使用get请求检查版本
            .isAutoMode(false) //默认设置非自动模式，可根据具体使用配置
            .param(
                "versionCode",
                CoroutineUtils.getPackageInfo(this)?.versionCode?:-1
            ) //设置默认公共请求参数
            .param("packageName", packageName)
            .param("channelName", channelName?:"")
            .setOnUpdateFailureListener(UpdateErrorToast) //设置版本更新出错的监听
            .supportSilentInstall(true) //设置是否支持静默安装
            .setIUpdateHttpService(HttpUpdateHttpService())//这个必须设置！实现网络请求功能。
            .init(this) //这个必须初始化

        // The new client is set before the later getInstance call, so that call finds it already
        // in place.
        NetworkManager.getInstance().client = NetworkManager.createClient()
        // 启用调试模式
        LogConfig.debug(DebugUtils.isDebug())
        LogConfig.enabled(false)
        NetworkManager.getInstance()
        val map: HashMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        // Analytics start only after the user has accepted the agreement.
        if(AppSettings.isAgreeAccepted()){
            initUmeng()
        }
    }


}
