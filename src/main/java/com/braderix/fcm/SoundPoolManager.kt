package com.braderix.fcm

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.braderix.R

/**
 * The app's one sound pool for call sounds, holding the ring tone (R.raw.hang). [release] frees it; it may be
 * called more than once and never throws, and the next [getInstance] builds a fresh pool.
 */
class SoundPoolManager private constructor(context: Context) {

    private var soundPool: SoundPool? = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    init {
        soundPool?.load(context, R.raw.hang, 1)
    }

    fun release() {
        synchronized(SoundPoolManager::class.java) {
            try {
                soundPool?.release()
            } catch (e: RuntimeException) {
            }
            soundPool = null
            if (instance === this) instance = null
        }
    }

    companion object {
        private var instance: SoundPoolManager? = null

        @JvmStatic
        fun getInstance(context: Context): SoundPoolManager = synchronized(SoundPoolManager::class.java) {
            instance ?: SoundPoolManager(context.applicationContext).also { instance = it }
        }
    }
}
