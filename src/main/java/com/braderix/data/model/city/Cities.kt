/*
 * A city as Gson reads it; either field stays null when its key is absent.
 */
package com.braderix.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cities {

    @SerializedName("cityId")
    @Expose
    var cityId: String? = null

    @SerializedName("cityName")
    @Expose
    var cityName: String? = null
}
