/*
 * Runs two independent requests in viewModelScope, each publishing Resource states to its own
 * MediatorLiveData that the view gets through a getter. An update sets loading, awaits the use
 * case and posts success, and the profile load awaits its own use-case call and posts success. An
 * exception in either coroutine skips the success line and reaches that flow's handler, which
 * posts an error.
 */
package com.braderix.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.domain.ProfileUseCase
import com.braderix.util.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONArray

class UpdateInfoViewModel(val profileUseCase: ProfileUseCase) : ViewModel() {

    /**
     * The lambda reads updateTutorInfo only when an exception occurs, after construction has
     * finished, so declaring that field below it works.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateTutorInfo.value = Resource.error(exception.toString(), null)
    }

    private val updateTutorInfo = MediatorLiveData<Resource<UserActionResponse>>()

    fun onUpdateClicked(
        introduction: String,
        languages: String,
        specialties: JSONArray,
        interests: String,
        educations: String,
        certifications: String,
        videoLink: String,
        availableMinutes: String
    ) {
        // Set before launching, so observers see loading as soon as the click is handled, even
        // before the request starts.
        updateTutorInfo.value = Resource.loading(null)
        viewModelScope.launch (coroutineExceptionHandler){
            val response = profileUseCase.executeUpdateTutorInfo(
                introduction,
                languages,
                specialties,
                interests,
                educations,
                certifications,
                videoLink,
                availableMinutes
            )
            // Reached only if the use case returned without throwing; viewModelScope runs on the
            // main dispatcher, where setValue may be called.
            updateTutorInfo.value = Resource.success(response)
        }

    }

    fun updateInfoObserver(): MediatorLiveData<Resource<UserActionResponse>> {
        return updateTutorInfo
    }

    private var getProfileDataMediatorLiveData = MediatorLiveData<Resource<ProfileResponse>>()

    /**
     * A failed info load is reported on its own observer, not as a failed update.
     */
    private val userInfoExceptionHandler = CoroutineExceptionHandler { _, exception ->
        getProfileDataMediatorLiveData.value = Resource.error(exception.toString(), null)
    }

    /**
     * Each call starts a new coroutine; with overlapping calls, each one posts its result and the
     * last to finish leaves its value.
     */
    fun getUserInfoFromApi() {
        // getUserDataObserver gets no loading state, only the success or the error.
        viewModelScope.launch (userInfoExceptionHandler){
            val response = profileUseCase.executeGetUserInfo()
            getProfileDataMediatorLiveData.value = Resource.success(response)
        }
    }

    fun getUserDataObserver(): MediatorLiveData<Resource<ProfileResponse>> {
        return getProfileDataMediatorLiveData
    }
}
