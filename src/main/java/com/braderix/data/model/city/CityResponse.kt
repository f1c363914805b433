/*
 * Gson model whose data key holds a list of Cities; data stays null when the key is absent.
 */
package com.braderix.data.model.city

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CityResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: ArrayList<Cities>? = null
}
