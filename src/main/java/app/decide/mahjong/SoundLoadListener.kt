/*
 * When a load succeeds (status 0), this plays the sample once at full volume and stores its id in
 * SoundPlayer. When a load fails, it stores -1.
 */
package app.decide.mahjong

import android.media.SoundPool

object SoundLoadListener : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0) {
            soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
            SoundPlayer.streamId = sampleId
        } else {
            SoundPlayer.streamId = -1
        }
    }
}
