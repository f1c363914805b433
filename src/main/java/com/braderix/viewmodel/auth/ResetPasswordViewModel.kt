/*
 * Drives a password-reset screen. Each request method posts a loading resource to its own
 * MediatorLiveData, runs the matching AuthUseCase call in viewModelScope, and then posts success
 * or error. The UI watches the instances returned by the observer methods, and a separate call
 * stores a User through RoomRepository.
 */
package com.braderix.viewmodel.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.User
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.AuthUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel constructor(
        private val authUseCase: AuthUseCase,
        private val roomRepository: RoomRepository
): ViewModel() {

    /**
     * Reset and resend each have their own live data, so both can be in flight without overwriting
     * each other's state. Observers must hold the instance returned by the getter.
     */
    private var resetPasswordMediator: MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()
    var resendCodeMediator: MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()

    fun resetPassword(activationCode: String, newPassword: String) {
        resetPasswordMediator.value = Resource.loading(null)
        // The Main dispatcher keeps the later value write on the main thread. viewModelScope
        // cancels this when the ViewModel is cleared. A failed request becomes an error resource.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            resetPasswordMediator.value = Resource.error(e.toString(), null)
        }) {
            // This write happens only if the suspending call returns normally. A thrown exception
            // skips it and goes to the handler above.
            resetPasswordMediator.value = Resource.success(authUseCase.executeResetPassword(activationCode, newPassword))
        }
    }

    fun resetPasswordObserver(): MediatorLiveData<Resource<AuthResponse>> {
        return resetPasswordMediator
    }

    fun resendActivationCode() {
        resendCodeMediator.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            resendCodeMediator.value = Resource.error(e.toString(), null)
        }) {
            resendCodeMediator.value = Resource.success(authUseCase.executeResendActivationCode())
        }
    }

    fun resendCodeObserver(): MediatorLiveData<Resource<AuthResponse>> {
        return resendCodeMediator
    }

    /**
     * This runs directly on the caller's thread, outside viewModelScope, and it posts nothing to
     * any observer.
     */
    fun saveUserInDatabase(user: User) {
        roomRepository.insertUser(user)
    }

}
