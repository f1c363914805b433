/*
 * Gives Dagger a VoiceRecord built from the Application, creating a new one on each injection.
 */
package com.braderix.di

import android.app.Application
import com.braderix.util.audio.VoiceRecord
import dagger.Module
import dagger.Provides

@Module
class VoiceModule {

    @Provides
    fun provideVoiceRecord(application: Application): VoiceRecord {
        return VoiceRecord(application)
    }
}
