/*
 * Holds one user record as Gson maps it to and from JSON. Each annotated property is bound to the
 * JSON key named in its @SerializedName. Keys missing from the JSON leave a property at its
 * declared default, because the class has a no-arg constructor for Gson to call. Most properties
 * are nullable strings, and a few hold Boolean, Long, Double or list values. The Parcelable part
 * lets a User travel in an Intent or Bundle, and its write and read sides must agree on the single
 * int they pass.
 */
package com.braderix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User : Parcelable {

    /**
     * Starts as false rather than null, so a JSON reply without checkInfo reads as false, while an
     * explicit JSON null still stores null in this boxed Boolean.
     */
    @Expose
    @SerializedName("checkInfo")
    var checkInfo: Boolean? = false

    /**
     * Non-null in Kotlin and starts empty, but Gson sets fields by reflection without checking
     * Kotlin nullability, so a JSON null for user_id would still put null here.
     */
    @Expose
    @SerializedName("user_id")
    var userId: String = ""

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null

    @Expose
    @SerializedName("phoneNo")
    var phoneNo: String? = null

    @Expose
    @SerializedName("userName")
    var userName: String? = null

    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("appproved")
    var appproved: String? = null

    @Expose
    @SerializedName("personalId")
    var personalId: String? = null

    @Expose
    @SerializedName("linkProvider")
    var linkProvider: String? = null

    @Expose
    @SerializedName("fileAttach")
    var fileAttach: String? = null

    @Expose
    @SerializedName("commercialNo")
    var commercialNo: Long? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("certifications")
    var certifications: ArrayList<String>? = null

    @Expose
    @SerializedName("userType")
    var userType: String? = null

    /**
     * Filled from the JSON key attachs as a list of Attaches objects, and null when that key is
     * absent.
     */
    @Expose
    @SerializedName("attachs")
    var attaches: ArrayList<Attaches>? = null

    @Expose
    @SerializedName("bankAccount")
    var bankAccount: String? = null

    @Expose
    @SerializedName("bankAccountType")
    var bankAccountType: String? = null

    @Expose
    @SerializedName("bankAccountFile")
    var bankAccountFile: String? = null

    @Expose
    @SerializedName("hasSubscribe")
    var hasSubscribe: Boolean? = null

    /**
     * Like cityId and rating below, this starts as an empty string instead of null when the key is
     * absent.
     */
    @Expose
    @SerializedName("countryId")
    var countryId: String? = ""

    @Expose
    @SerializedName("countryFlag")
    var countryFlag: String? = null

    @Expose
    @SerializedName("countryName")
    var countryName: String? = null

    @Expose
    @SerializedName("cityId")
    var cityId: String? = ""

    @Expose
    @SerializedName("cityName")
    var cityName: String? = null

    @Expose
    @SerializedName("distance")
    var distance: String? = null

    @Expose
    @SerializedName("amount")
    var amount: String? = null

    @Expose
    @SerializedName("checkStatus")
    var checkStatus: String? = null

    @Expose
    @SerializedName("googleKey")
    var googleKey: String? = null

    @Expose
    @SerializedName("language")
    var language: String? = null

    @Expose
    @SerializedName("deviceType")
    var deviceType: String? = null

    @Expose
    @SerializedName("deviceID")
    var deviceID: String? = null

    @Expose
    @SerializedName("rating")
    var rating: String? = ""

    /**
     * Boxed Double, like longitude, so it stays null when the reply has no coordinates, and
     * callers must check it before using it.
     */
    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null

    @Expose
    @SerializedName("activitionCode")
    var activitionCode: String? = null

    @Expose
    @SerializedName("activitionStatus")
    var activitionStatus: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    /**
     * Bound to the JSON key isNotify, although the Kotlin property is named notify.
     */
    @Expose
    @SerializedName("isNotify")
    var notify: String? = null

    @Expose
    @SerializedName("enterInfo")
    var enterInfo: Boolean? = null

    @Expose
    @SerializedName("checkData")
    var checkData: String? = null

    @Expose
    @SerializedName("enterEmployee")
    var enterEmployee: String? = null

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null

    @Expose
    @SerializedName("middleName")
    var middleName: String? = null

    @Expose
    @SerializedName("minutesCall")
    var minutesCall: String? = null

    @Expose
    @SerializedName("available")
    var available: String? = null

    /**
     * The snake_case keys description_ar and description_en map onto camel-case properties.
     */
    @Expose
    @SerializedName("description_ar")
    var descriptionAr: String? = null

    @Expose
    @SerializedName("description_en")
    var descriptionEn: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("introduction")
    var introduction: String? = null

    @Expose
    @SerializedName("teacherId")
    var teacherId: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("referralCode")
    var referralCode: String? = null

    @Expose
    @SerializedName("linkAndroid")
    var linkAndroid: String? = null

    @Expose
    @SerializedName("linkApple")
    var linkApple: String? = null

    @Expose
    @SerializedName("videoProfile")
    var videoProfile: String? = null

    /**
     * Non-null Boolean, defaulting to false when the key is absent.
     */
    @Expose
    @SerializedName("ringtoneVisibility")
    var ringtoneVisibility: Boolean = false

    @Expose
    @SerializedName("amountStatus")
    var amountStatus: String? = null

    var tutorAvailability: String? = null

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the marker int 1. None of the properties above go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads the marker back. Nonzero gives a new User holding its declared defaults, and 0
            // gives null. For example, writeToParcel wrote 1, so this returns User().
            override fun createFromParcel(source: Parcel): User? {
                return if (source.readInt() != 0) {
                    User()
                } else {
                    null
                }
            }

            // Gives an array of the requested size filled with nulls, for the Parcel framework to
            // fill in.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
