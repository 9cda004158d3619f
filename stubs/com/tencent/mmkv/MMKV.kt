// Stand-in for com.tencent.mmkv.MMKV (its native library cannot load on the JVM): each store is an
// Android SharedPreferences file of the same name; writes are saved at once; no encryption.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): MMKV = apply { encode(key, value) }

    fun putInt(key: String, value: Int): MMKV = apply { encode(key, value) }

    companion object {
        const val SINGLE_PROCESS_MODE = 1

        private lateinit var appContext: Context

        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        /** The store named mmapID; mode and cryptKey have no effect on a SharedPreferences file. */
        fun mmkvWithID(mmapID: String, mode: Int, cryptKey: String?): MMKV =
            MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
    }
}
