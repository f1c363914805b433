/*
 * Relays call details from an enqueued intent to a fresh launch of MainActivity. enqueueWork hands
 * the intent to JobIntentService under job id 1000. onHandleWork copies six string extras onto an
 * intent for MainActivity and starts it; a missing extra is copied on as null.
 */
package com.braderix.fcm

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.braderix.frameworks.presentation.activity.MainActivity

class YourJobIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val intent1 = Intent(applicationContext, MainActivity::class.java)
        intent1.putExtra("apiKey", intent.getStringExtra("apiKey"))
        intent1.putExtra("sessionId", intent.getStringExtra("sessionId"))
        intent1.putExtra("token", intent.getStringExtra("token"))
        intent1.putExtra("secondId", intent.getStringExtra("secondId"))
        // The caller's name and photo go on under "userName" and "image", which MainActivity reads.
        intent1.putExtra("userName", intent.getStringExtra("userName"))
        intent1.putExtra("image", intent.getStringExtra("image"))
        // A service context is no activity, so MainActivity has to start as a new task.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent1)
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, YourJobIntentService::class.java, 1000, intent)
        }
    }
}
