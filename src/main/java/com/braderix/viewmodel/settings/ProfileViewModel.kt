/*
 * Fills the profile stream from two sources. On creation it first posts the user stored in Room,
 * then fetches the user from the server, saves that copy to Room and posts it on the same stream.
 * Both launches run in viewModelScope on the main dispatcher, so observers can get two successes,
 * in whatever order the two calls finish. A failure in the server fetch goes to the shared
 * handler, which posts an error with an empty message and no data.
 */
package com.braderix.viewmodel.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.User
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.repository.RoomRepository
import com.braderix.domain.ProfileUseCase
import com.braderix.domain.converters.toProfile
import com.braderix.util.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel constructor(
    private val profileUserCase:ProfileUseCase,
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * The error goes to both streams because this one handler serves them both. Only the server
     * fetch installs it, so a failure while reading Room does not arrive here.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            updateProfileMediatorLiveData.value = Resource.error("", null)
            getProfileDataMediatorLiveData.value = Resource.error("", null)
        }
    }

    private var updateProfileMediatorLiveData = MediatorLiveData<Resource<ProfileResponse>>()
    private var getProfileDataMediatorLiveData = MediatorLiveData<Resource<ProfileResponse>>()

    init {
        getUserDataFromLocal()
        getUserDataFromApi()
    }

    private fun getUserDataFromLocal(){
        viewModelScope.launch(Dispatchers.Main) {
            // No stored user gives success with null data; the server's copy follows.
            getProfileDataMediatorLiveData.value = Resource.success(roomRepository.getUserData()?.toProfile())
        }
    }

    private fun getUserDataFromApi() {

        try {
            viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                val response = profileUserCase.executeGetUserData()
                // Only the server's copy is saved: saving the copy read back from Room would flip
                // its ringtone state again (insertUser), and two saves at once collide in Room.
                response.data?.let { roomRepository.insertUser(it) }
                getProfileDataMediatorLiveData.value = Resource.success(response)
            }
        }catch(e:Exception){
            getProfileDataMediatorLiveData.value = Resource.error("error", null)
        }
    }

    /**
     * Observers get both the local copy and the server copy on this one stream.
     */
    fun getUserDataObserver() = getProfileDataMediatorLiveData

    fun saveUserInDatabase(user: User){
        roomRepository.insertUser(user)
    }

}
