/*
 * Declares the Retrofit endpoints for sign-in, sign-up with uploads, activation, code resend,
 * password reset, sign-out and a paged lookup by coordinates. Each suspend method turns its
 * arguments into form fields, query values or multipart parts and returns the parsed body,
 * throwing on a non-2xx reply.
 */
package com.braderix.data.api

import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.conversations.ConversationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AuthApi {

    @FormUrlEncoded
    @POST("signIN")
    suspend fun login(
        @Field("userName") username: String,
        @Field("password") password: String,
        @Field("deviceID") deviceId: String,
        @Field("deviceType") deviceType: String,
        @Field("userType") userType: String
    ): AuthResponse

    /**
     * Has no parameters, so nothing in this call tells the server which account should get the
     * code.
     */
    @POST("resendCode")
    suspend fun resendCode(
    ): AuthResponse

    @FormUrlEncoded
    @POST("confirmPassword")
    suspend fun resetPassword(
        @Field("activitionCode") activitionCode: String,
        @Field("newPassword") newPassword: String
    ): AuthResponse

    @FormUrlEncoded
    @POST("forgetpassword")
    suspend fun forgetpassword(
        @Field("email") email: String,
        @Field("userType") userType: String

    ): AuthResponse

    /**
     * Uses the same activitionCode key as resetPassword, but sends the device under deviceId, not
     * the deviceID key that login and logOutApp use.
     */
    @FormUrlEncoded
    @POST("activeAccount")
    suspend fun verifyAccount(
        @Field("activitionCode") activeCode: String,
        @Field("deviceId") deviceId: String
    ): AuthResponse

    @FormUrlEncoded
    @POST("logOutApp")
    suspend fun logOutApp(
        @Field("deviceID") deviceID: String
    ): UserActionResponse


    /**
     * Paging comes from offset and limit as query values: with offset 20 and limit 10 the URL ends
     * in &offset=20&limit=10 after the lat and lng values.
     */
    @GET("restaurant")
    suspend fun getConversationList(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<ConversationResponse>



    /**
     * Text values must already be wrapped in RequestBody; a null file part is left out of the
     * request, and each element of certificatesImages becomes its own part.
     */
    @Multipart
    @POST("signUP")
    suspend fun register(

        @Part("userName") username: RequestBody,
        @Part("firstName") firstName: RequestBody,
        @Part("middleName") middleName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part("deviceID") deviceId: RequestBody,
        @Part("phoneNo") phone: RequestBody,
        @Part("countryId") countryId: RequestBody,
        @Part("cityId") cityId: RequestBody,
        @Part("bankAccount") bankAccount: RequestBody,
        @Part("bankAccountType") bankAccountType: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("deviceType") deviceType: RequestBody,

        @Part bankAccountImageOrFile: MultipartBody.Part?,
        @Part personalIdImage: MultipartBody.Part?,
        @Part certificatesImages: ArrayList<MultipartBody.Part>?,
        @Part attachFile: MultipartBody.Part?
    ): AuthResponse


}
