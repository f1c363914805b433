/*
 * Gson model for one country entry: an id, a name and a fileAttach string, all nullable and filled
 * from matching JSON keys.
 */
package com.braderix.data.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Countries {

    @SerializedName("countryId")
    @Expose
    var countryId: String? = null

    @SerializedName("countryName")
    @Expose
    var countryName: String? = null

    @SerializedName("fileAttach")
    @Expose
    var fileAttach: String? = null
}
