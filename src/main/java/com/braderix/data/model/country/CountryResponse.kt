/*
 * Gson model whose data is a Data object wrapping the country list, not the list itself.
 */
package com.braderix.data.model.country

import com.braderix.data.model.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryResponse : BaseResponse() {

    @SerializedName("data")
    @Expose
    var data: Data? = null
}
