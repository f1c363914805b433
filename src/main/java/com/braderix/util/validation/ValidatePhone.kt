/*
 * Accepts any non-empty EditText as a phone number with no format check; an empty field gets the
 * required-field error and focus.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidatePhone  @Inject constructor(val context: Context) :IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val phone = et.text.toString()
        return if(TextUtils.isEmpty(phone)){
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        }else{
            true
        }
    }
}
