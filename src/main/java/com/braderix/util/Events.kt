/*
 * Process-wide LiveData channels for string block and service events, each created on first
 * access.
 */
package com.braderix.util

import androidx.lifecycle.MutableLiveData

object Events {
     val blockEvent by lazy { MutableLiveData<String>() }
    val serviceEvent by lazy { MutableLiveData<String>() }
}
