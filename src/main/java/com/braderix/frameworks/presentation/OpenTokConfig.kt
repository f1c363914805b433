package com.braderix.frameworks.presentation

import android.webkit.URLUtil

/**
 * The OpenTok session of the call being shown. MainActivity sets [API_KEY], [SESSION_ID] and [TOKEN] from the
 * incoming call's push before it opens CallFragment or VideoChatFragment. [CHAT_SERVER_URL] is left null, so
 * VideoChatFragment joins with those three; a server URL would make it fetch them from [SESSION_INFO_ENDPOINT]
 * through WebServiceCoordinator instead.
 */
object OpenTokConfig {
    var API_KEY: String = ""
    var SESSION_ID: String = ""
    var TOKEN: String = ""

    /** The server that hands out session credentials; null: the push's credentials above are used. */
    val CHAT_SERVER_URL: String? = null
    val SESSION_INFO_ENDPOINT: String get() = "$CHAT_SERVER_URL/session"

    /** Why [areHardCodedConfigsValid] last answered false. */
    var hardCodedConfigErrorMessage: String = ""

    /** Why [isWebServerConfigUrlValid] last answered false. */
    var webServerConfigErrorMessage: String = ""

    /** True when the api key, session id and token are all there. */
    fun areHardCodedConfigsValid(): Boolean {
        if (API_KEY.isNotEmpty() && SESSION_ID.isNotEmpty() && TOKEN.isNotEmpty()) return true
        hardCodedConfigErrorMessage = "The call's API KEY, SESSION ID and TOKEN cannot be null or empty."
        return false
    }

    /** True when [CHAT_SERVER_URL] is a valid http or https URL. */
    fun isWebServerConfigUrlValid(): Boolean {
        val url = CHAT_SERVER_URL
        webServerConfigErrorMessage = when {
            url.isNullOrEmpty() -> "CHAT_SERVER_URL must not be null or empty"
            !(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) -> "CHAT_SERVER_URL must be specified as either http or https"
            !URLUtil.isValidUrl(url) -> "CHAT_SERVER_URL is not a valid URL"
            else -> return true
        }
        return false
    }
}
