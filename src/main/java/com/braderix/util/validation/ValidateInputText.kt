/*
 * Accepts any EditText with at least one character; an empty field gets the required-field error
 * and takes focus.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidateInputText @Inject constructor(val context: Context) : IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val inputText = et.text.toString()
        // Whitespace counts as content, so a single space passes.
        return if (TextUtils.isEmpty(inputText)) {
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        } else {
            true
        }
    }
}
