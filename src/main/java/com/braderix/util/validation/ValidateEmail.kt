/*
 * Checks that an EditText holds a non-empty string matching the platform email pattern, setting an
 * error message on the field and focusing it at the first failed check.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidateEmail @Inject constructor(val context: Context) : IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val email = et.text.toString()
        return if (TextUtils.isEmpty(email)) {
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            et.error = context.resources?.getString(R.string.invalid_email)
            et.requestFocus()
            false
        } else {
            true
        }
    }
}
