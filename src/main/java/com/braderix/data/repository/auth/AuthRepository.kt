/*
 * Declares the suspend operations for signing in, registering, verifying an account, recovering a
 * password, resending the activation code and logging out. Each returns an AuthResponse except
 * logout, which returns a UserActionResponse, and all of them must be called from a coroutine or
 * another suspend function.
 */
package com.braderix.data.repository.auth

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AuthRepository {

     suspend fun login(username:String,password:String,deviceId:String,deviceType:String,userType:String): AuthResponse

     /**
      * Text fields arrive as RequestBody parts for a multipart request. The file parts and the
      * certificate list are nullable, so they can be left out.
      */
     suspend fun register(username:RequestBody,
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
     ):AuthResponse

     /**
      * Takes the activation code together with the device id, while resendActivationCode takes no
      * arguments.
      */
     suspend fun verifyAccount(activationCode:String,deviceId:String): AuthResponse

     suspend fun forgetPassword(email:String): AuthResponse

     suspend fun resendActivationCode():AuthResponse

     suspend fun resetPassword(activationCode: String,newPassword:String): AuthResponse

     suspend fun logout(deviceId: String): UserActionResponse
}
