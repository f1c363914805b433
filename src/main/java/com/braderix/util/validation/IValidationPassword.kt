/*
 * Contract for checking a second EditText's text against the first one's.
 */
package com.braderix.util.validation

import android.widget.EditText

interface IValidationPassword {
    fun validateEditTextSimilarity(et:EditText, et2:EditText):Boolean
}
