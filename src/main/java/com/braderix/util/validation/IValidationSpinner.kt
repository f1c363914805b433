/*
 * Contract for checking a Spinner's selection, given a message string.
 */
package com.braderix.util.validation

import android.widget.Spinner

interface IValidationSpinner {
    fun validateSpinner(sp:Spinner, msg:String):Boolean
}
