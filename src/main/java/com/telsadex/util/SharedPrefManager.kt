/*
 * Keeps the app's language, user id and login flag in a private "user" preferences file, and the
 * push token in a separate "device" file, each read back with a fallback when absent. Every call
 * reopens its file by name through the injected context. Writes use apply(), so they are queued to
 * disk asynchronously rather than finished on return. clear() wipes only the "user" file.
 */
package com.telsadex.util

import android.content.Context
import javax.inject.Inject

class SharedPrefManager @Inject constructor(
    val context: Context
) {

    fun saveLanguage(language: String?) {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("language", language)
        editor.apply()
    }

    /**
     * Falls back to "en" when nothing is stored, such as after clear() or after saving null.
     */
    fun getLanguage(): String {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        return sp.getString("language", null) ?: "en"
    }

    fun saveUserID(userID: String?) {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("userID", userID)
        editor.apply()
    }

    fun getUserId(): String {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        // Yields "" when no id is stored; toString() makes the nullable lookup non-null.
        return sp.getString("userID", "").toString()
    }


    /**
     * The push token (MyFirebaseMessagingService.onNewToken), sent as the device id with log in,
     * register and account verification. It has its own file, so that clear() keeps it for the next log in.
     */
    fun saveDeviceToken(token: String?) {
        val sp = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("deviceToken", token)
        editor.apply()
    }

    fun getDeviceToken(): String {
        val sp = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // Returns "" until a token has been received.
        return sp.getString("deviceToken", "").toString()
    }

    fun saveLogin(isLogin: Boolean) {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("login", isLogin)
        editor.apply()
    }

    fun isLogin(): Boolean {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        // Defaults to false, so a fresh install or a cleared "user" file reads as logged out.
        return sp.getBoolean("login", false)
    }

    fun clear() {
        val sp = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val editor = sp.edit()
        // This drops language and user id along with the login flag, so getLanguage() returns "en"
        // again until a new language is saved.
        editor.clear()
        editor.apply()
    }


}
