/*
 * Fetches help content through the helpers use case and exposes it as a loading, success or error
 * state on helpersMediator. The fetch starts from init, and getHelper can be called again to
 * refresh, which restarts at loading. Observers obtain the mediator through helperObserver.
 */
package com.braderix.viewmodel.settings

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.helpers.HelperResponse
import com.braderix.domain.HelpersUseCase
import com.braderix.util.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpersViewModel(private val helpersUseCase: HelpersUseCase) : ViewModel() {

    var helpersMediator: MediatorLiveData<Resource<HelperResponse>> =
        MediatorLiveData()

    init {
        getHelper()
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun getHelper() {
        helpersMediator.value = Resource.loading(null)
        try {
            // This handler builds its message from the exception text, unlike the empty message
            // used when the result is null.
            viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
                helpersMediator.value = Resource.error(e.toString(), null)
            }) {
                val response = helpersUseCase.executeHelp()
                // A null response or null data is an error, so observers do not stay at loading.
                if (response != null && response.data != null) {
                    // The whole response, not just its data field, becomes the success payload.
                    helpersMediator.value = Resource.success(response)
                } else {
                    helpersMediator.value = Resource.error("", null)
                }
            }
        } catch (e: Exception) {
            // Covers only the launch call; failures inside the coroutine go to the handler above.
            helpersMediator.value = Resource.error(e.toString(), null)
        }
    }

    fun helperObserver(): MediatorLiveData<Resource<HelperResponse>> =
        helpersMediator
}
