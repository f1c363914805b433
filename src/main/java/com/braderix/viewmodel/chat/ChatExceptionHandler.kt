/*
 * Coroutine exception handler that only logs an uncaught exception's text at info level, taking
 * the place of the default handling for coroutines that install it.
 */
package com.braderix.viewmodel.chat

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.i("smdlsdlm", ": ${exception}")
    }
}
