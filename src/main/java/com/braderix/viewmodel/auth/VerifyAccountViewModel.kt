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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyAccountViewModel constructor(
        private val authUseCase: AuthUseCase,
        private val validation: Validation,
        private val roomRepository: RoomRepository
): ViewModel() {

    var verifyAccountMediator : MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()
    var resendCodeMediator: MediatorLiveData<Resource<AuthResponse>> = MediatorLiveData()

    /**
     * Verification is requested only when validateNumber accepts the field; otherwise nothing is
     * emitted.
     */
    fun validation(etActivationCode: EditText, deviceId: String) {
        if (validation.validateNumber(etActivationCode)) {
            verifyAccount(etActivationCode.text.toString(), deviceId)
        }
    }

    fun verifyAccount(code: String, deviceId: String) {
        // Loading is emitted synchronously, before the use-case call is scheduled on the main
        // dispatcher.
        verifyAccountMediator.value = Resource.loading(null)
        try {
            viewModelScope.launch(Dispatchers.Main) {
                verifyAccountMediator.value = Resource.success(authUseCase.executeVerifyAccount(code, deviceId))
            }
        } catch (e: Exception) {
            verifyAccountMediator.value = Resource.error(e.toString(), null)
        }
    }

    fun verifyAccountObserver(): MediatorLiveData<Resource<AuthResponse>> {
        return verifyAccountMediator
    }

    fun resendActivationCode() {
        // Follows the same loading-then-success sequence as verifyAccount.
        resendCodeMediator.value = Resource.loading(null)
        try {
            viewModelScope.launch(Dispatchers.Main) {
                resendCodeMediator.value = Resource.success(authUseCase.executeResendActivationCode())
            }
        } catch (e: Exception) {
            resendCodeMediator.value = Resource.error(e.toString(), null)
        }
    }

    fun resendCodeObserver(): MediatorLiveData<Resource<AuthResponse>> {
        return resendCodeMediator
    }

    /**
     * Delegates to the repository on the caller's thread; no coroutine is launched here.
     */
    fun saveUserInDatabase(user: User) {
        roomRepository.insertUser(user)
    }

}
