/*
 * Declares the Retrofit endpoints used after sign-in: profile, country and city lists, teacher
 * history, calls, conversations, notifications, settings and priority-hour scheduling, with a
 * multipart profile edit at the end. Each suspend method encodes its arguments as form fields, a
 * path segment or multipart parts and returns the parsed response body. A non-2xx reply makes the
 * call throw instead of returning, so callers handle failure with exceptions rather than by
 * checking a status.
 */
package com.braderix.data.api

import com.braderix.data.model.FavouriteResponse
import com.braderix.data.model.ServicesResponse
import com.braderix.data.model.TutorsResponse
import com.braderix.data.model.UserActionResponse
import com.braderix.data.model.add_priority_hour.AddPriorityHourResponse
import com.braderix.data.model.auth.AuthResponse
import com.braderix.data.model.calls.MissedCallsResponse
import com.braderix.data.model.calls.VideoChatResponse
import com.braderix.data.model.city.CityResponse
import com.braderix.data.model.conversations.ConversationResponse
import com.braderix.data.model.conversations.MessagesResponse
import com.braderix.data.model.country.CountryResponse
import com.braderix.data.model.helpers.HelperResponse
import com.braderix.data.model.history.HistoryResponse
import com.braderix.data.model.history_details.HistoryDetailsResponse
import com.braderix.data.model.notifications.NotificationsResponse
import com.braderix.data.model.priority_hours.PriorityHoursResponse
import com.braderix.data.model.profile.ProfileResponse
import com.braderix.data.model.reservations.ReservationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface MainApi {


    @GET("userProfile")
    suspend fun getUserProfile(): ProfileResponse


    /**
     * Calls the same services endpoint as getTutors; the two differ only in the type the body is
     * parsed into, ServicesResponse here and TutorsResponse there.
     */
    @GET("services")
    suspend fun getMainServices(): ServicesResponse


    @GET("services")
    suspend fun getTutors(): TutorsResponse


    @GET("favs")
    suspend fun getFavourites(): FavouriteResponse


    /**
     * Parsed into ProfileResponse, the same model getUserProfile uses, so a change to that class
     * affects both endpoints.
     */
    @GET("getInfoTeacher")
    suspend fun getInfoTeacher(): ProfileResponse


    @GET("allCountry")
    suspend fun allCountry(): CountryResponse


    /**
     * Although it only reads a list, it uses PUT with a form body, so countryId travels in the
     * request body rather than the URL.
     */
    @FormUrlEncoded
    @PUT("allCity")
    suspend fun allCity(
        @Field("countryId") countryId: String
    ): CityResponse

    @GET("historyTeacher")
    suspend fun historyTeacher(): HistoryResponse




    /**
     * The date goes out as three strings exactly as given, so day 5 of month 3 is sent as day=5
     * and month=3 unless the caller pads them.
     */
    @FormUrlEncoded
    @PUT("detailsHistoryTeacher")
    suspend fun detailsHistoryTeacher(
        @Field("studentId") studentId: String,
        @Field("day") day: String,
        @Field("month") month: String,
        @Field("year") year: String
    ): HistoryDetailsResponse


    @FormUrlEncoded
    @POST("createSessionToken")
    suspend fun createSessionToken(
        @Field("secondId") secondId: String,
    ): VideoChatResponse

    /**
     * All three values are required text fields; reportId and report are sent under separate keys.
     */
    @FormUrlEncoded
    @POST("reportCalls")
    suspend fun reportCalls(
        @Field("studentId") studentId: String,
        @Field("reportId") reportId: String,
        @Field("report") report: String
    ): UserActionResponse



    /**
     * Cancels through PUT with a form field rather than DELETE, and reports the outcome only
     * through the returned UserActionResponse.
     */
    @FormUrlEncoded
    @PUT("cancelPriority")
    suspend fun cancelPriority(
        @Field("priorityId") priorityId: String,
    ): UserActionResponse

    @FormUrlEncoded
    @PUT("cancelReservationTeacher")
    suspend fun cancelReservationTeacher(
        @Field("reservationId") reservationId: String,
    ): UserActionResponse

    /**
     * Fetches the messages for reciverId through a PUT form body, not a GET query.
     */
    @FormUrlEncoded
    @PUT("allMessageConversation")
    suspend fun allMessageConversation(
        @Field("reciverId") reciverId: String,
    ): MessagesResponse

    /**
     * Unlike deleteConversation, which puts its id in the URL path, this sends notificationId as a
     * POST form field.
     */
    @FormUrlEncoded
    @POST("deleteNotification")
    suspend fun deleteNotification(
        @Field("notificationId") notificationId: String,
    ): UserActionResponse

    /**
     * Retrofit URL-encodes conversationId and substitutes it into the {conversationId} segment of
     * the path.
     */
    @DELETE("deleteConversation/{conversationId}")
    suspend fun deleteConversation(
        @Path("conversationId") conversationId: String,
    ): UserActionResponse

    @FormUrlEncoded
    @POST("editPassword")
    suspend fun editPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): UserActionResponse

    /**
     * Retrofit writes the Boolean into the form as the text true or false.
     */
    @FormUrlEncoded
    @POST("editRingTone")
    suspend fun editRingTone(
        @Field("ringtoneVisibility") ringtoneVisibility: Boolean
    ): UserActionResponse


    @POST("settlementTeacher")
    suspend fun financialSettlement(
    ): UserActionResponse


    /**
     * Posts with no body, yet the reply from homeScreen is parsed as MissedCallsResponse.
     */
    @POST("homeScreen")
    suspend fun getMissedCalls(
    ): MissedCallsResponse

    @GET("help_support_login")
    suspend fun helpers(
    ): HelperResponse

    /**
     * All eight fields are required and non-null; specialties is a JSONArray that Retrofit writes
     * as its string form, so the server gets the array's JSON text in one field, while the other
     * values are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("infoTeacher")
    suspend fun updateTutorInfo(
        @Field("introduction") introduction: String,
        @Field("languages") languages: String,
        @Field("specialties") specialties: JSONArray,
        @Field("interests") interests: String,
        @Field("educations") educations: String,
        @Field("certifications") certifications: String,
        @Field("videoProfile") videoProfile: String,
        @Field("minutesCall") minutesCall: String,
    ): UserActionResponse


    @GET("allNotification")
    suspend fun allNotification(
    ): NotificationsResponse

    /**
     * Shares its name with AuthApi.getConversationList but takes no query values and returns a
     * single ConversationResponse rather than a list.
     */
    @GET("allConversationUser")
    suspend fun getConversationList(
    ): ConversationResponse

    /**
     * duration is a JSONArray sent as its JSON text; date is sent alongside separate day, month
     * and year strings, and nothing here checks that the two forms agree.
     */
    @FormUrlEncoded
    @POST("addPriorityTeacher")
    suspend fun addPriorityTeacher(
        @Field("fromHourDayId")fromHourDayId: String,
        @Field("toHourDayId")toHourDayId: String,
        @Field("day")day: String,
        @Field("month")month: String,
        @Field("year")year: String,
        @Field("date")date: String,
        @Field("duration")duration: JSONArray
    ): AddPriorityHourResponse

    /**
     * The date parts are Int values that Retrofit sends as plain decimal text, so month 3 goes out
     * as 3, not 03.
     */
    @FormUrlEncoded
    @POST("allProirityTeacher")
    suspend fun getPriorityHours(
        @Field("year")year: Int,
        @Field("month")month: Int,
        @Field("day")day: Int
    ): PriorityHoursResponse

    /**
     * Same date fields and encoding as getPriorityHours, but the reply is parsed as
     * ReservationResponse.
     */
    @FormUrlEncoded
    @POST("reservationPriorityTeacher")
    suspend fun getAllReservations(
        @Field("year")year: Int,
        @Field("month")month: Int,
        @Field("day")day: Int
    ): ReservationResponse



                                        //////////////////////// Multi parts ///////////////////////


    @Multipart
    @POST("editProfileTeacher")
    suspend fun editProfileTeacher(
        @Part("deleteCertifications") deleteCertifications: ArrayList<RequestBody>?,
        //////////// 12 body keys///////////////////
        @Part("userName") userName: RequestBody,
        @Part("firstName") firstName: RequestBody,
        @Part("middleName") middleName: RequestBody,
        @Part("lastName") lastName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("phoneNo") phone: RequestBody,
        @Part("countryId") countryId: RequestBody,
        @Part("cityId") cityId: RequestBody,
        @Part("bankAccount") bankAccount: RequestBody,
        @Part("bankAccountType") bankAccountType: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("deviceType") deviceType: RequestBody,
        //////////// 4 file keys///////////////////
        @Part bankAccountImageOrFile: MultipartBody.Part?,
        @Part personalIdImage: MultipartBody.Part?,
        @Part personalImage: MultipartBody.Part?,
        @Part certificatesImages: ArrayList<MultipartBody.Part>?
    ): AuthResponse


}
