package com.braderix.data.model.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data of help_support_login: the support text (SupportFragment) and the tutor guide
 * (TutorGuideFragment).
 */
class Helper {

    @SerializedName("support")
    @Expose
    var support: String? = null

    @SerializedName("guide")
    @Expose
    var guide: String? = null
}
