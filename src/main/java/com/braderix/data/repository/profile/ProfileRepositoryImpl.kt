/*
 * Implements ProfileRepository as a thin adapter over MainApi: each method forwards its arguments
 * to one endpoint and returns the response unchanged. The only mapping that is not one to one is
 * updateProfile, whose parameter order differs from the API call it feeds. No state is kept and no
 * errors are caught, so failures from the API reach the caller.
 */
package com.braderix.data.repository.profile

import com.braderix.data.api.MainApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.profile.ProfileResponse
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray

class ProfileRepositoryImpl @Inject constructor(
    val mainApi: MainApi
) : ProfileRepository {

    override suspend fun getUserData(): ProfileResponse =
        mainApi.getUserProfile()

    override suspend fun getUserInfo(): ProfileResponse =
        mainApi.getInfoTeacher()

    override suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): UserActionResponse =
        mainApi.editPassword(oldPassword, newPassword)

    override suspend fun updateRingtoneStatus(newStatus: Boolean): UserActionResponse =
        mainApi.editRingTone(newStatus)

    /**
     * The arguments are passed by position in the same order as updateTutorInfo on MainApi;
     * reordering either signature without the other would mix up String fields without any compile
     * error.
     */
    override suspend fun updateTutorInfo(
        introduction: String,
        languages: String,
        specialties: JSONArray,
        interests: String,
        educations: String,
        certifications: String,
        videoLink: String,
        availableMinutes: String
    ): UserActionResponse =
        mainApi.updateTutorInfo(
            introduction, languages, specialties,
            interests, educations, certifications,
            videoLink, availableMinutes
        )

    /**
     * deleteCertifications moves from last to first position in the call to editProfileTeacher,
     * while all other arguments keep their order, and null parts or lists are handed on as null.
     */
    override suspend fun updateProfile(
        username: RequestBody,
        firstName: RequestBody,
        middleName: RequestBody,
        lastName: RequestBody,
        email: RequestBody,
        phone: RequestBody,
        countryId: RequestBody,
        cityId: RequestBody,
        bankAccount: RequestBody,
        bankAccountType: RequestBody,
        reUserType: RequestBody,
        reDeviceType: RequestBody,
        bankAccountImageOrFile: MultipartBody.Part?,
        personalIdImage: MultipartBody.Part?,
        personalImage: MultipartBody.Part?,
        certificatesImages: ArrayList<MultipartBody.Part>?,
        deleteCertifications: ArrayList<RequestBody>?
    ): AuthResponse =
        mainApi.editProfileTeacher(
            deleteCertifications,
            username, firstName, middleName, lastName,
            email, phone, countryId, cityId,
            bankAccount, bankAccountType, reUserType, reDeviceType,
            bankAccountImageOrFile, personalIdImage, personalImage, certificatesImages
        )

}
