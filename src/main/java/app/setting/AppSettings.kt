/*
 * Reads app switches and a separator string from the "app_setting" store, each with its own
 * default. When a read throws, the stack trace is printed, that key is removed and the default is
 * returned, so the next read starts from the default.
 */
package app.setting

import app.decide.mahjong.KeyValueStore

object AppSettings {

    val prefs = KeyValueStore("app_setting")
    /**
     * Returns the same instance as prefs.
     */
    val store get() = prefs

    fun isAudioEnabled(): Boolean {
        return try {
            prefs.sharedPreferences.getBoolean("audio", true)
        } catch (e: Exception) {
            e.printStackTrace()
            prefs.remove("audio")
            true
        }
    }

    fun isAgreeAccepted(): Boolean {
        return try {
            prefs.sharedPreferences.getBoolean("KEY_AGREE_ACCEPT", false)
        } catch (e: Exception) {
            e.printStackTrace()
            prefs.remove("KEY_AGREE_ACCEPT")
            false
        }
    }

    fun isQuickStopEnabled(): Boolean {
        return try {
            prefs.sharedPreferences.getBoolean("quick_stop", false)
        } catch (e: Exception) {
            e.printStackTrace()
            prefs.remove("quick_stop")
            false
        }
    }

    /**
     * Read again from the store on every access, not cached.
     */
    val randomSplit: String get() {
        return try {
            // A stored null also falls back to the comma.
            prefs.sharedPreferences.getString("random_split", ",") ?: ","
        } catch (e: Exception) {
            e.printStackTrace()
            prefs.remove("random_split")
            return ","
        }
    }

    fun isTouchEnabled(): Boolean {
        return try {
            prefs.sharedPreferences.getBoolean("touch", true)
        } catch (e: Exception) {
            e.printStackTrace()
            prefs.remove("touch")
            true
        }
    }
}
