package com.braderix.frameworks.presentation.activity

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.braderix.util.MyContextWrapper
import com.telsadex.util.SharedPrefManager
import java.util.Locale

/**
 * Base of SplashActivity (through Hilt_SplashActivity): its resources load in the saved language, as
 * AuthActivity's and MainActivity's do.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, SharedPrefManager(newBase).getLanguage()))
    }
}

/**
 * Lays the screen out in the direction of [language] (right to left for Arabic); the locale itself
 * is set by attachBaseContext and Lingver.
 */
fun Activity.setLanguage(language: String) {
    window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale(language))
}
