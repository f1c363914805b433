/*
 * Runs a password change through the profile use case and publishes its progress on one LiveData
 * stream. changePassword first emits loading, then launches a main-thread coroutine whose use-case
 * result becomes the success value. Any exception thrown inside that coroutine reaches
 * coroutineExceptionHandler, which emits error. Views read the same mediator through
 * changePasswordObserver, so each new call overwrites the previous state.
 */
package com.braderix.viewmodel.settings

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.domain.ProfileUseCase
import com.braderix.util.Resource

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val profileUseCase: ProfileUseCase) : ViewModel() {

    @SuppressLint("NullSafeMutableLiveData")
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // The handler reads changePasswordMediator when a failure occurs, after construction has
        // finished, so it is safe that the property is declared below it.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Report the failure to observers with an empty message
            changePasswordMediator.value = Resource.error(msg = "", data = null)
        }

    }

    var changePasswordMediator: MediatorLiveData<Resource<UserActionResponse>> =
        MediatorLiveData()

    @SuppressLint("NullSafeMutableLiveData")
    fun changePassword(oldPassword: String, newPassword: String) {
        // This is set synchronously before the launch, so observers see loading before any result
        // or error arrives.
        changePasswordMediator.value = Resource.loading(null)
        try {
            // Dispatchers.Main keeps the value assignments on the main thread, which
            // LiveData.setValue requires.
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                changePasswordMediator.value = Resource.success(
                    data = profileUseCase.executeUpdatePassword(
                        oldPassword = oldPassword,
                        newPassword = newPassword
                    )
                )
            }
        } catch (e: Exception) {
            // This is reached only if launch itself throws. Unlike the handler, it passes the
            // exception text as the message.
            changePasswordMediator.value = Resource.error(msg = e.toString(), data = null)
        }
    }

    fun changePasswordObserver(): MediatorLiveData<Resource<UserActionResponse>> =
        changePasswordMediator


}
