package com.braderix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's "attachs" list: key names the field (introduction, languages,
 * specialties, interests, educations, certifications) and value holds its text.
 */
class Attaches {

    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}
