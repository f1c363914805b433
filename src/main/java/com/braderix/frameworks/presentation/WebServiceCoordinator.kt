/*
 * Uses one shared OkHttpClient to fetch session credentials and reports them through Listener.
 * fetchSessionConnectionData builds a GET request and enqueues it. On the network thread the
 * response is turned into either three strings or an exception, which is then posted to the main
 * looper.
 */
package com.braderix.frameworks.presentation

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Fetches an OpenTok session's credentials from a session server: GET of the endpoint, answered with
 * `{"apiKey", "sessionId", "token"}`. The answer, or the error, is handed to [delegate] on the main thread.
 */
class WebServiceCoordinator(context: Context, private val delegate: Listener) {

    interface Listener {
        fun onSessionConnectionDataReady(apiKey: String?, sessionId: String?, token: String?)
        fun onWebServiceCoordinatorError(error: Exception?)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchSessionConnectionData(sessionInfoUrlEndpoint: String) {
        // A malformed URL makes Request.Builder throw IllegalArgumentException. That error goes to
        // the delegate at once on the caller's thread, without posting, and no request is sent.
        val request = try {
            Request.Builder().url(sessionInfoUrlEndpoint).get().build()
        } catch (e: IllegalArgumentException) {
            delegate.onWebServiceCoordinatorError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { delegate.onWebServiceCoordinatorError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // response.use closes the response on every path. A non-2xx status becomes an
                // IOException, so a 404 gives "HTTP 404 from" plus the endpoint, and a missing key
                // or malformed JSON throws JSONException. Either error is kept as the outcome
                // instead of escaping the callback.
                val outcome: Any = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code() + " from " + sessionInfoUrlEndpoint)
                        val json = JSONObject(it.body()!!.string())
                        Triple(json.getString("apiKey"), json.getString("sessionId"), json.getString("token"))
                    }
                } catch (e: IOException) {
                    e
                } catch (e: JSONException) {
                    e
                }
                mainHandler.post {
                    if (outcome is Triple<*, *, *>) {
                        delegate.onSessionConnectionDataReady(outcome.first as String, outcome.second as String, outcome.third as String)
                    } else {
                        delegate.onWebServiceCoordinatorError(outcome as Exception)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * One client in the companion object is shared by every coordinator, so they reuse its
         * connection pool and threads.
         */
        private val client = OkHttpClient()
    }
}
