/*
 * Accepts a TextView with any text; empty text sets the required-field error on the view and
 * requests focus for it.
 */
package com.braderix.util.validation

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.braderix.R
import javax.inject.Inject

class ValidateTextView @Inject constructor(val context: Context): IValidationTextView{
    override fun validateTextView(tx: TextView): Boolean {
       val text = tx.text.toString()
        return if (TextUtils.isEmpty(text)){
            tx.error = context.resources?.getString(R.string.required_field)
            tx.requestFocus()
            false
        }else{
            true
        }
    }
}
