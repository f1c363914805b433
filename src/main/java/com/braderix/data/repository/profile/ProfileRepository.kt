/*
 * Declares profile operations: reading profile data through two calls, changing the password and
 * the ringtone flag, updating tutor details, and submitting a full multipart profile edit.
 */
package com.braderix.data.repository.profile

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.profile.ProfileResponse
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray

interface ProfileRepository {

    suspend fun getUserData():ProfileResponse
    suspend fun getUserInfo() : ProfileResponse

    suspend fun  updatePassword(oldPassword : String, newPassword: String): UserActionResponse
    suspend fun updateRingtoneStatus(newStatus: Boolean) : UserActionResponse
    /**
     * Specialties travel as a JSONArray while the other tutor fields are plain strings, so callers
     * build that array before calling.
     */
    suspend fun updateTutorInfo(
        introduction: String, languages: String, specialties: JSONArray,
        interests: String, educations: String, certifications: String,
        videoLink: String, availableMinutes: String
    ): UserActionResponse


    /**
     * Text fields arrive as ready-made RequestBody parts and files as MultipartBody.Part; the
     * three file parameters and both lists are nullable, so callers may leave out any upload or
     * deletion list.
     */
    suspend fun updateProfile(
        username: RequestBody, firstName: RequestBody, middleName: RequestBody, lastName: RequestBody,
        email: RequestBody, phone: RequestBody, countryId: RequestBody, cityId: RequestBody,
        bankAccount: RequestBody, bankAccountType: RequestBody, reUserType: RequestBody, reDeviceType: RequestBody,
        bankAccountImageOrFile: MultipartBody.Part?, personalIdImage : MultipartBody.Part? , personalImage: MultipartBody.Part?,
        certificatesImages: ArrayList<MultipartBody.Part>?,
        deleteCertifications: ArrayList<RequestBody>?
    ): AuthResponse
}
