/*
 * Gives local settings one shared key-value store named "local_sp".
 */
package app.setting

import app.decide.mahjong.KeyValueStore

object LocalSettings {

    val prefs = KeyValueStore("local_sp")

}
