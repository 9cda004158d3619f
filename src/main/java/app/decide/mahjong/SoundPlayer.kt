/*
 * Holds a shared SoundPool that loads a resource only when a context is given and audio is
 * enabled. SoundLoadListener then plays the sound.
 */
package app.decide.mahjong

import android.content.Context
import android.media.SoundPool
import app.setting.AppSettings

object SoundPlayer {
    val soundPool: SoundPool = SoundPool.Builder().build()
    /**
     * Stays -1 until a load succeeds, and SoundLoadListener resets it to -1 when a load fails.
     */
    var streamId: Int = -1
    
    fun load(context: Context?, resId: Int) {
        // 如果音频被禁用，则直接返回
        if (context == null || !AppSettings.isAudioEnabled()) {
            return
        }
        soundPool.load(context, resId, 1)
        soundPool.setOnLoadCompleteListener(SoundLoadListener)
    }
}
