/*
 * Gson model holding one nullable string read from the JSON key calls.
 */
package com.braderix.data.model.history_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OurChats {
    @SerializedName("calls")
    @Expose
    var calls: String? = null
}
