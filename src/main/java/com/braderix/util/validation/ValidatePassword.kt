/*
 * Requires a non-empty password of at least six characters, marking the field with an error and
 * focusing it when a check fails.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidatePassword  @Inject constructor(val context: Context) :IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val password = et.text.toString()
        return if(TextUtils.isEmpty(password)){
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        } else if(password.length < 6){
            et.error = context.resources.getString(R.string.password_must_be_greater_than_5_chars)
            et.requestFocus()
            false
        }else{
            true
        }
    }
}
