/*
 * Checks a confirmation field against a password field; any failure sets an error on the
 * confirmation field and focuses it, while the first field is only read.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import com.braderix.R

class ValidateConfirmPassword(val context: Context): IValidationPassword {
    override fun validateEditTextSimilarity(et:EditText, et2: EditText): Boolean {
        val password = et.text.toString()
        val confPassword = et2.text.toString()
        return if (TextUtils.isEmpty(confPassword)){
            et2.error = context.resources?.getString(R.string.required_field)
            et2.requestFocus()
            false
        } else if(!TextUtils.equals(password, confPassword)){
            et2.error = context.resources?.getString(R.string.passwords_not_equal)
            et2.requestFocus()

            false
        }else{
            true
        }
    }
}
