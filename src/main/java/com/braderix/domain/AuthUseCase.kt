/*
 * Gives the presentation layer one entry point for login, registration, account verification,
 * password recovery, resending the activation code and logout. Each method is a suspend function
 * that forwards its arguments unchanged to the injected AuthRepositoryImpl and returns its
 * response, so callers must run it inside a coroutine. Nothing here catches errors, so any
 * exception thrown by the repository reaches the caller. The dependency is the concrete repository
 * class, not an interface.
 */
package com.braderix.domain

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.repository.auth.AuthRepositoryImpl

import java.util.ArrayList

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthUseCase @Inject constructor(val authRepositoryImpl: AuthRepositoryImpl) {

    suspend fun executeLogin(
        email: String,
        password: String,
        deviceToken: String,
        reDeviceType: String,
        reUserType: String
    ): AuthResponse {
        return authRepositoryImpl.login(email, password, deviceToken, reDeviceType, reUserType)
    }

    /**
     * Text fields arrive already wrapped as RequestBody for a multipart request, while the file
     * attachments are nullable parts and certificatesImages may hold several parts or be null. All
     * eighteen values are passed on in declaration order, and because fourteen of them share the
     * type RequestBody, a swapped argument still compiles.
     */
    suspend fun executeRegister(
        username: RequestBody,
        firstName: RequestBody,
        middleName: RequestBody,
        lastName: RequestBody,
        password: RequestBody,
        deviceId: RequestBody,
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
        certificatesImages: ArrayList<MultipartBody.Part>?,
        attachFile: MultipartBody.Part?
    ): AuthResponse {
        return authRepositoryImpl.register(
            username,
            firstName,
            middleName,
            lastName,
            password,
            deviceId,
            email,
            phone,
            countryId,
            cityId,
            bankAccount,
            bankAccountType,
            reUserType,
            reDeviceType,
            bankAccountImageOrFile,
            personalIdImage,
            certificatesImages,
            attachFile
        )
    }

    suspend fun executeVerifyAccount(verificationCode: String, deviceId: String): AuthResponse {
        return authRepositoryImpl.verifyAccount(verificationCode, deviceId)
    }

    suspend fun executeForgetPassword(email: String): AuthResponse {
        return authRepositoryImpl.forgetPassword(email)
    }

    suspend fun executeResetPassword(forgotCode: String, newPassword: String): AuthResponse {
        return authRepositoryImpl.resetPassword(forgotCode, newPassword)
    }

    suspend fun executeResendActivationCode(): AuthResponse {
        return authRepositoryImpl.resendActivationCode()
    }

    suspend fun executeLogout(deviceToken: String): UserActionResponse {
        return authRepositoryImpl.logout(deviceToken)
    }
}
