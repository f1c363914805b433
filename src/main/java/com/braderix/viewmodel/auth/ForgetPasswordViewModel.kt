/*
 * Turns a forgot-password request into observable state for the UI. forgetPassword first publishes
 * a loading resource, then runs the use case in a main-thread coroutine. It replaces that resource
 * with success carrying the response, or with an error carrying the exception text. Observers read
 * the same MediatorLiveData through forgetPasswordObserver, so a late subscriber still receives
 * the latest state. saveUserId separately hands an id to the Room repository.
 */
package com.braderix.viewmodel.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.AuthUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val authUseCase: AuthUseCase, private val roomRepository: RoomRepository) : ViewModel() {
    private var forgetPasswordMediator = MediatorLiveData<Resource<AuthResponse?>>()

    fun forgetPassword(email: String) {
        // Loading is set synchronously before the coroutine starts, so observers always see it
        // before any success or error from this call.
        forgetPasswordMediator.value = Resource.loading(null)
        // Main dispatcher is needed because LiveData.value may only be set on the main thread; a
        // failed request becomes an error resource.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            forgetPasswordMediator.value = Resource.error(e.toString(), null)
        }) {
            forgetPasswordMediator.value = Resource.success(authUseCase.executeForgetPassword(email))
        }

    }


    fun forgetPasswordObserver(): MediatorLiveData<Resource<AuthResponse?>> = forgetPasswordMediator
    fun saveUserId(userId: String) {
        roomRepository.saveUserId(userId)
    }
}
