/*
 * Backs a settings screen with two live values. On construction it reads the stored user record
 * from the local repository and publishes it, converted to a profile, as a success resource.
 * Logout sends the device id through the auth use case and publishes the outcome. Screens watch
 * each value through its observer method, and deleteUserData hands straight to the repository.
 */
package com.braderix.viewmodel.bottom_nav

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.AuthUseCase
import com.braderix.domain.converters.toProfile
import com.braderix.util.Resource
import com.telsadex.util.SharedPrefManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel (
    val sharedPrefManager: SharedPrefManager,
    val roomRepository: RoomRepository,
    val authUseCase: AuthUseCase
) : ViewModel() {

    private var getProfileDataMediatorLiveData: MediatorLiveData<Resource<ProfileResponse>> =
        MediatorLiveData()

    private var logoutMediator: MediatorLiveData<Resource<UserActionResponse>> = MediatorLiveData()

    init {
        // Runs on creation, so the profile is set without any screen asking for it.
        getUserDataFromLocal()
    }

    private fun getUserDataFromLocal() {
        viewModelScope.launch(Dispatchers.Main) {

            // With no stored user the safe call yields null, so observers get a success that
            // carries no data.
            getProfileDataMediatorLiveData.value = Resource.success(
                data = roomRepository.getUserData()?.toProfile()
            )

        }
    }

    fun getUserDataObserver() = getProfileDataMediatorLiveData

    fun logout(deviceId: String) {
        // Observers see only the final result; nothing is posted while the call runs. A failed
        // request (an ended session's 419 included) becomes an error resource.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            logoutMediator.value = Resource.error(e.toString(), null)
        }) {
            logoutMediator.value = Resource.success(
                data = authUseCase.executeLogout(deviceId)
            )
        }
    }

    fun logoutObserver(): MediatorLiveData<Resource<UserActionResponse>> {
        return logoutMediator
    }

    /**
     * Runs on the caller's thread, outside any coroutine.
     */
    fun deleteUserData() {
        roomRepository.deleteData()

    }
}
