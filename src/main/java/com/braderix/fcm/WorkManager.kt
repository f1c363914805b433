package com.braderix.fcm

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.braderix.frameworks.presentation.activity.MainActivity

class WorkManager(appContext: Context, workerParameters: WorkerParameters) :
    Worker(appContext, workerParameters) {

    override fun doWork(): Result {

        // Starts MainActivity from the application context each time the work runs; a context that
        // is no activity starts it as a new task.
        applicationContext.startActivity(Intent(applicationContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
