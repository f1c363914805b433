/*
 * Rejects a Spinner whose selection is at position zero, showing the caller's message as a short
 * toast instead of a field error.
 */
package com.braderix.util.validation

import android.content.Context
import android.widget.Spinner
import android.widget.Toast
import javax.inject.Inject

class ValidateSpinner @Inject constructor(val context: Context): IValidationSpinner{
    override fun validateSpinner(sp: Spinner, msg:String): Boolean {
        return if (sp.selectedItemPosition == 0){
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            false
        }else{
            true
        }
    }
}
