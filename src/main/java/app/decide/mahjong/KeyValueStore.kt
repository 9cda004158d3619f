package app.decide.mahjong

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.evrato.decide.App

/**
 * Key-value storage backed by an MMKV instance with the given name
 */
class KeyValueStore(val name: String) {
    /**
     * The !! throws if MMKV returns no instance for this name.
     */
    val prefs: SharedPreferences = MMKV.mmkvWithID(name, Context.MODE_PRIVATE, App.context.packageName)!!

    val sharedPreferences: SharedPreferences get() = prefs

    fun remove(key: String) {
        // commit writes synchronously, unlike apply; its result is ignored.
        prefs.edit()
            .remove(key)
            .commit()
    }
    
}
