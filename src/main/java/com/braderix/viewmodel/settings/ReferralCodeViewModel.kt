/*
 * Reads the stored user from Room once on creation and publishes that user's referral code as a
 * Resource from the main dispatcher.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.repository.RoomRepository
import com.braderix.util.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralCodeViewModel constructor(
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * Any exception while reading Room posts an error with an empty message and no data.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            referralCodeMediator.value = Resource.error("", null)
        }
    }

    var referralCodeMediator = MediatorLiveData<Resource<String>>()

    init {
        getReferralCode()
    }

    private fun getReferralCode() {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            // When no user is stored, nothing is posted, so observers get no value at all rather
            // than a loading or error state.
            roomRepository.getUserData()?.let {
                referralCodeMediator.value = Resource.success(it.referralCode)
            }
        }
    }

    fun referralCodeObserver() = referralCodeMediator

}
