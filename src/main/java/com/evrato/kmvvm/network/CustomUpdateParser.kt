/*
 * Turns the update-check response text into the UpdateEntity that XUpdate acts on, working
 * synchronously. The version record sits as a JSON string inside the response, and its code is
 * compared with the installed app's versionCode to decide hasUpdate.
 */
package com.evrato.kmvvm.network

import com.xuexiang.xupdate.entity.UpdateEntity
import com.evrato.kmvvm.bean.AppVersionBean
import com.blankj.utilcode.util.GsonUtils
import app.util.CoroutineUtils
import com.evrato.decide.App
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import org.json.JSONObject

class CustomUpdateParser: IUpdateParser{
    //重写该方法，返回你的已经转换好的bean，XUpdate拿到之后就可以进行更新了
    override fun parseJson(json:String): UpdateEntity? {
        return try {


            val jsonObject = JSONObject(json)

            // The record under data.val is itself a JSON string, so it is parsed a second time by
            // Gson below.
            val versionJson = jsonObject.getJSONObject("data").getString("val");
            // A null result from GsonUtils.fromJson skips this block, so the method returns null instead of an
            // entity.
            GsonUtils.fromJson(versionJson,AppVersionBean::class.java)?.run {
                // If package info is null, -1 stands in for the installed code, so any code of 0
                // or more counts as newer; code 12 against installed 11 gives hasUpdate true.
                return UpdateEntity().setHasUpdate(code > (CoroutineUtils.getPackageInfo(App.context)?.versionCode ?: -1))
                        .setForce(forceUpdate)
                        .setVersionCode(code)
                        .setVersionName("新")
                        .setUpdateContent(versionInfo)
                        .setDownloadUrl(downloadUrl)
            }

        } catch(e: Exception) {
            // Any parsing exception, such as a missing data key, gives an entity with no update
            // instead of null.
            UpdateEntity().setHasUpdate(false)

        }
    }



    /**
     * Returning false pairs with the single-argument parseJson; the callback overload below has an
     * empty body.
     */
    override fun isAsyncParser(): Boolean {
        return false
    }

    override fun parseJson(json:String, callback: IUpdateParseCallback?) {
    }
}
