/*
 * Checks that an EditText is non-empty and holds only digit characters, setting an error and
 * focusing the field at the first failed check.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import com.braderix.R
import javax.inject.Inject

class ValidateNumbers @Inject constructor(val context: Context) : IValidationEditText {
    override fun validateEditText(et: EditText): Boolean {
        val number = et.text.toString()
        return if (TextUtils.isEmpty(number)) {
            et.error = context.resources?.getString(R.string.required_field)
            et.requestFocus()
            false
        } else if (!TextUtils.isDigitsOnly(et.text)) {
            et.error = context.resources?.getString(R.string.enter_number_only)
            et.requestFocus()
            false
        } else {
            true
        }
    }
}
