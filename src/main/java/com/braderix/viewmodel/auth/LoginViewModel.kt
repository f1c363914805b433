/*
 * Drives login for the UI through one MediatorLiveData. login publishes loading, then calls the
 * use case in a main-thread coroutine with fixed "android" and "teacher" arguments. The outcome
 * becomes success with the response, or an error with the exception text through the shared
 * handler. Separate helpers persist a user and a user id through the Room repository.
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

class LoginViewModel(private val authUseCase: AuthUseCase, val roomRepository: RoomRepository) : ViewModel() {
    // Reports failures of the login coroutine as an error resource
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        loginMediator.value = Resource.error(exception.toString(), null)
    }
    /**
     * Declared after the handler that writes to it; this works because the handler lambda only
     * reads the field when a failure occurs, after construction.
     */
    var loginMediator = MediatorLiveData<Resource<AuthResponse>>()

    fun login(username: String, password: String, deviceId: String) {
        loginMediator.value = Resource.loading(null)
        // Exceptions thrown inside the coroutine reach coroutineExceptionHandler, not this catch,
        // which only sees failures raised by launch itself.
        try {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                loginMediator.value = Resource.success(authUseCase.executeLogin(username, password, deviceId, "android", "teacher"))
            }
        } catch (_: Exception) {
            loginMediator.value = Resource.error("error", null)
        }
    }

    fun loginObserver(): MediatorLiveData<Resource<AuthResponse>> = loginMediator

    fun saveUserInDatabase(user: User) {
        roomRepository.insertUser(user)
    }

    fun saveUserId(userId: String) {
        roomRepository.saveUserId(userId)
    }
}
