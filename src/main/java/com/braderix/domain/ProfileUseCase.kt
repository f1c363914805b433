/*
 * Forwards profile reads and updates to ProfileRepositoryImpl: two profile fetches, the ringtone
 * flag, a password change, the tutor details and the full profile with its attachments. Every
 * method suspends and returns the repository's response unchanged, so errors from the repository
 * reach the caller. Only executeUpdateProfile returns AuthResponse; the other updates return
 * UserActionResponse.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.repository.profile.ProfileRepositoryImpl

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray

class ProfileUseCase @Inject constructor(val profileRepositoryImpl: ProfileRepositoryImpl) {

    suspend fun executeGetUserData(): ProfileResponse {
        return profileRepositoryImpl.getUserData()
    }

    /**
     * Calls getUserInfo, a different repository method from the one executeGetUserData calls, even
     * though both yield a ProfileResponse.
     */
    suspend fun executeGetUserInfo(): ProfileResponse {
        return profileRepositoryImpl.getUserInfo()
    }

    suspend fun executeUpdateRingtoneStatus(status: Boolean): UserActionResponse {
        return profileRepositoryImpl.updateRingtoneStatus(status)
    }

    suspend fun executeUpdatePassword(
        oldPassword: String,
        newPassword: String
    ): UserActionResponse {
        return profileRepositoryImpl.updatePassword(oldPassword, newPassword)
    }

    /**
     * Seven String fields and the selected specialties, already built as a JSONArray by the
     * caller, are forwarded in declaration order; since most are Strings, swapped arguments
     * compile without error.
     */
    suspend fun executeUpdateTutorInfo(
        about: String,
        language: String,
        selectedSpecialties: JSONArray,
        interests: String,
        educations: String,
        certifications: String,
        videoLink: String,
        availableMinutes: String
    ): UserActionResponse {
        return profileRepositoryImpl.updateTutorInfo(
            about,
            language,
            selectedSpecialties,
            interests,
            educations,
            certifications,
            videoLink,
            availableMinutes
        )
    }

    /**
     * Takes the personal image as well as a list of certificate parts. Null parts are forwarded
     * as null, and deleteCertifications may be empty.
     */
    suspend fun executeUpdateProfile(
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
        certificatesImages: java.util.ArrayList<MultipartBody.Part>?,
        deleteCertifications: java.util.ArrayList<RequestBody>?
    ): AuthResponse {
        // Seventeen values go to the repository in declaration order. Compared with registration
        // there is no password or deviceId, while personalImage and deleteCertifications are
        // added.
        return profileRepositoryImpl.updateProfile(
            username,
            firstName,
            middleName,
            lastName,
            email,
            phone,
            countryId,
            cityId,
            bankAccount,
            bankAccountType,
            reUserType,
            reDeviceType,
            bankAccountImageOrFile, personalIdImage, personalImage, certificatesImages, deleteCertifications
        )
    }
}
