/*
 * Gson model nested in CountryResponse: the countries list plus a separate fileAttach string at
 * the same level as that list.
 */
package com.braderix.data.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Data {

    @SerializedName("countries")
    @Expose
    var countries: ArrayList<Countries>? = null

    @SerializedName("fileAttach")
    @Expose
    var fileAttach: String? = null
}
