/*
 * Holds home-screen state as LiveData: the locally stored profile, missed calls, a ringtone-status
 * update sent through ProfileUseCase, and the last tutor availability string. Construction loads
 * the profile and missed calls. setTutorAvailability maps a status string to an optional ringtone
 * update, writes it into the stored user and publishes it. A shared exception handler turns any
 * request that is still loading into an error.
 */
package com.braderix.viewmodel.bottom_nav

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.calls.MissedCallsResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.ProfileUseCase
import com.braderix.domain.VideoUseCase
import com.braderix.domain.converters.toProfile
import com.braderix.util.Resource
import com.telsadex.util.SharedPrefManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    val sharedPrefManager: SharedPrefManager,
    val roomRepository: RoomRepository,
    val profileUseCase: ProfileUseCase,
    val videoUseCase: VideoUseCase,
) : ViewModel() {
    /**
     * A failed request ends as an error, so its observer takes the progress away.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        fun <T> MediatorLiveData<Resource<T>>.fail() {
            // Only a LOADING value is replaced, so a success already posted stays; the error has
            // an empty message and null data.
            if (value?.status == Resource.Status.LOADING) value = Resource.error("", null)
        }
        // The handler cannot tell which launch failed, so it checks both request holders, and any
        // still loading becomes an error.
        updateRingtoneStatusMediator.fail(); missedCallsMediator.fail()
    }

    private var tutorAvailabilityMediator = MutableLiveData<String>()
    private var getProfileDataMediatorLiveData = MediatorLiveData<Resource<ProfileResponse>>()
    private var updateRingtoneStatusMediator = MediatorLiveData<Resource<UserActionResponse>>()
    private var missedCallsMediator = MediatorLiveData<Resource<MissedCallsResponse>>()

    init {
        // Both loads start as soon as the ViewModel is created, so observers get values without
        // calling anything.
        getUserDataFromLocal()
        getMissedCalls()
    }

    private fun getUserDataFromLocal() {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            // With no stored user this still posts success, with null data.
            getProfileDataMediatorLiveData.value =
                Resource.success(roomRepository.getUserData()?.toProfile())
        }
    }

    fun getUserDataObserver() = getProfileDataMediatorLiveData

    fun setTutorAvailability(status: String) {
        // Only these two strings send a ringtone update to the server; any other status skips it.
        if (status == "closed_ringtone") {
            updateRingtoneStatus(false)
        } else if (status == "opened_ringtone") {
            updateRingtoneStatus(true)
        }

        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            // If no user is stored, nothing is written.
            roomRepository.getUserData()?.let { currentUser ->
                // insertUser derives the stored status from these two, as for a user the server
                // sent: a status set here means the info is complete
                currentUser.checkInfo = status != "update_info"
                // Every status except "opened_ringtone" stores false, "update_info" included.
                currentUser.ringtoneVisibility = status == "opened_ringtone"
                roomRepository.insertUser(currentUser)
            }
        }

        // Set at once, before the Room write completes.
        tutorAvailabilityMediator.value = status
    }

    fun tutorAvailabilityObserver() = tutorAvailabilityMediator

    private fun updateRingtoneStatus(value: Boolean) {
        // LOADING is set before launching, so the exception handler can recognise this request as
        // unfinished.
        updateRingtoneStatusMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            updateRingtoneStatusMediator.value =
                Resource.success(profileUseCase.executeUpdateRingtoneStatus(value))
        }
    }

    fun updateRingtoneStatusObserver() = updateRingtoneStatusMediator

    private fun getMissedCalls() {
        // Same pattern as the ringtone update: LOADING first, then success or, through the
        // handler, error.
        missedCallsMediator.value = Resource.loading(null)
        viewModelScope.launch(coroutineExceptionHandler) {
            missedCallsMediator.value =
                Resource.success(videoUseCase.getMissedCalls())
        }
    }

    fun missedCallsObserver() = missedCallsMediator
}
