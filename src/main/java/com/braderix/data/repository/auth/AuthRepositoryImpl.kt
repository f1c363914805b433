/*
 * Implements AuthRepository by forwarding each call to the injected AuthApi and returning its
 * result unchanged. No method adds caching, error handling or dispatcher switching of its own, so
 * any exception thrown by an AuthApi call reaches the caller of the suspend function.
 */
package com.braderix.data.repository.auth

import com.braderix.data.api.AuthApi
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AuthRepositoryImpl @Inject constructor(
    val authApi: AuthApi,
) : AuthRepository{
     /**
      * Passes all five login arguments straight through, in the same order.
      */
     override suspend fun login(username:String,password:String,deviceId:String,deviceType:String,userType:String): AuthResponse {
        return authApi.login(username,password,deviceId,deviceType,userType)
    }

     override suspend fun register(username:RequestBody,
                          firstName:RequestBody,
                          middleName:RequestBody,
                          lastName:RequestBody,
                          password:RequestBody,
                          deviceId:RequestBody,
                          email:RequestBody,
                          phone:RequestBody,
                          countryId:RequestBody,
                          cityId:RequestBody,
                          bankAccount:RequestBody,
                          bankAccountType:RequestBody,
                          reUserType:RequestBody,
                          reDeviceType:RequestBody,
                          bankAccountImageOrFile:MultipartBody.Part?,
                          personalIdImage:MultipartBody.Part?,
                          certificatesImages:ArrayList<MultipartBody.Part>?,
                          attachFile:MultipartBody.Part?
     ): AuthResponse {
        // The order sent differs from the parameter list: email goes right after lastName, before
        // password and deviceId, and the remaining arguments keep their order.
        return authApi.register(
            username, firstName, middleName, lastName, email, password, deviceId, phone, countryId, cityId,bankAccount, bankAccountType, reUserType, reDeviceType,bankAccountImageOrFile, personalIdImage, certificatesImages, attachFile
        )
    }

     override suspend fun verifyAccount(activationCode:String,deviceId:String): AuthResponse {
        return authApi.verifyAccount(activationCode,deviceId)
    }

     override suspend fun forgetPassword(email:String): AuthResponse {
        // Adds the fixed second argument "user", so callers supply only the email.
        return authApi.forgetpassword(email,"user")
    }

     override suspend fun resendActivationCode(): AuthResponse {
        return authApi.resendCode()
    }

     override suspend fun resetPassword(activationCode: String,newPassword:String): AuthResponse {
        return authApi.resetPassword(activationCode,newPassword)
    }

     /**
      * Returns the UserActionResponse from logOutApp rather than an AuthResponse, as the interface
      * declares.
      */
     override suspend fun logout(deviceId: String): UserActionResponse {
        return authApi.logOutApp(deviceId)
    }

}
