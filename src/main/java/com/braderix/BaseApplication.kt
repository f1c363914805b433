package com.braderix

import android.app.Application
import com.telsadex.util.SharedPrefManager
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp

/**
 * The app starts in the saved language; the activities then apply it to each screen.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Lingver.init(this, SharedPrefManager(this).getLanguage())
    }
}
