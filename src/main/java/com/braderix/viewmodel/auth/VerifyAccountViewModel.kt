/*
 * Drives an account-verification screen. Validation checks the activation code from an EditText,
 * then AuthUseCase sends the code with a device id. The outcome is posted on a MediatorLiveData as
 * loading, then success or error. Resending the code uses the same pattern on its own live data,
 * and a User can be stored through RoomRepository.
 */
package com.braderix.viewmodel.auth

import android.widget.EditText
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.User
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.AuthUseCase
import com.braderix.util.Resource
import com.braderix.util.validation.Validation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyAccountViewModel constructor(
        private val authUseCase: AuthUseCase,
        private val validation: Validation,
        private val roomRepository: RoomRepository
): ViewModel() {

    /**
     * Both fields are public vars, and the observer getters return these same instances. If a
     * field is given a new instance, existing observers stay on the old one.
     */
    var verifyAccountMediator : MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()
    var resendCodeMediator: MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()

    fun validation(etActivationCode: EditText, deviceId: String) {
        // When validateNumber rejects the field, nothing is posted and no request is made, so
        // observers keep their previous value.
        if (validation.validateNumber(etActivationCode)) {
            verifyAccount(etActivationCode.text.toString(), deviceId)
        }
    }

    fun verifyAccount(code: String, deviceId: String) {
        // Loading is emitted synchronously, before the use-case call is scheduled on the main
        // dispatcher; a failed request becomes an error resource.
        verifyAccountMediator.value = Resource.loading(null)
        // The error resource holds e.toString(), which gives the exception class name plus its
        // message. Cancellation when the ViewModel is cleared does not reach this handler.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            verifyAccountMediator.value = Resource.error(e.toString(), null)
        }) {
            verifyAccountMediator.value = Resource.success(authUseCase.executeVerifyAccount(code, deviceId))
        }
    }

    fun verifyAccountObserver(): MediatorLiveData<Resource<AuthResponse>> {
        return verifyAccountMediator
    }

    fun resendActivationCode() {
        // Follows the same loading-then-success sequence as verifyAccount.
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
     * This is called directly on the caller's thread, outside viewModelScope, and it posts nothing
     * to any observer.
     */
    fun saveUserInDatabase(user: User) {
        roomRepository.insertUser(user)
    }

}
