/*
 * Checks that an EditText holds a non-empty string matching the platform web URL pattern, marking
 * the field with an error and focusing it at the first failed check.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidateLink @Inject constructor(val context: Context) : IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val link = et.text.toString()
        return if (TextUtils.isEmpty(link)) {
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        } else if (!Patterns.WEB_URL.matcher(link).matches()) {
            et.error = context.resources?.getString(R.string.invalid_link)
            et.requestFocus()
            false
        } else {
            true
        }
    }
}
