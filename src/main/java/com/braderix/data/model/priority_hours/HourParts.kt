/*
 * Plain data class with no Gson annotations. Every field has a default, so it can be built with no
 * arguments.
 */
package com.braderix.data.model.priority_hours

data class HourParts(
    var hour: String? = null,
    var min: String? = null,
    var time: String? = null,
    var hourType: String? = null,
    var index: Int? = 0,
    var previousChecked: Boolean = false,
    var selected: Boolean = false
)
