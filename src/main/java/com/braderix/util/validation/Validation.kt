/*
 * Bundles the individual validators behind one object, and each of its methods forwards straight
 * to one validator, so callers need only one dependency for form checks. Results and side effects
 * (field errors, focus, toasts) come from the wrapped validator unchanged. Nothing here combines
 * checks. A caller that wants several fields checked runs each method itself and decides whether
 * to stop at the first false.
 */
package com.braderix.util.validation

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

class Validation(val validateEmail: ValidateEmail, val validatePhone: ValidatePhone, val validateInputText: ValidateInputText,
val validateNumbers: ValidateNumbers, val validateLink: ValidateLink, val validatePassword: ValidatePassword,
val validateConfirmPassword: ValidateConfirmPassword, val validateSpinner: ValidateSpinner, val validateTextView: ValidateTextView) {

    fun validateEmail(et:EditText):Boolean{
        return validateEmail.validateEditText(et)
    }
    fun validatePassword(et:EditText):Boolean{
        return validatePassword.validateEditText(et)
    }
    /**
     * Argument order matters: et is the password, and et2 is the confirmation that receives any
     * error.
     */
    fun validateConfirmPassword(et:EditText, et2:EditText):Boolean{
        return validateConfirmPassword.validateEditTextSimilarity(et, et2)
    }
    fun validateNumber(et:EditText):Boolean{
        return validateNumbers.validateEditText(et)
    }
    fun validatePhone(et:EditText):Boolean{
        return validatePhone.validateEditText(et)
    }

    fun validateLink(et:EditText):Boolean{
        return validateLink.validateEditText(et)
    }
    fun validateInputText(et:EditText):Boolean{
        return validateInputText.validateEditText(et)
    }
    fun validateSpinner(spinner: Spinner, msg:String):Boolean{
        return validateSpinner.validateSpinner(spinner, msg)
    }
    fun validateTextView(tv: TextView):Boolean{
        return validateTextView.validateTextView(tv)
    }

}
