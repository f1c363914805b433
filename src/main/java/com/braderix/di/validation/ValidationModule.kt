package com.braderix.di.validation

import com.braderix.util.validation.IValidationEditText
import com.braderix.util.validation.IValidationPassword
import com.braderix.util.validation.IValidationSpinner
import com.braderix.util.validation.IValidationTextView
import com.braderix.util.validation.ValidateConfirmPassword
import com.braderix.util.validation.ValidateEmail
import com.braderix.util.validation.ValidateSpinner
import com.braderix.util.validation.ValidateTextView

import dagger.Binds
import dagger.Module

@Module
abstract class ValidationModule {

    @Binds
    abstract fun bindsSpinnerValidation(spinnerValidator: ValidateSpinner) : IValidationSpinner

    @Binds
    abstract fun bindPhoneValidation(emailValidator: ValidateEmail) : IValidationEditText

    @Binds
    abstract fun bindEmailValidation(emailValidator: ValidateEmail) : IValidationEditText

    @Binds
    abstract fun bindPasswordValidation(emailValidator: ValidateEmail) : IValidationEditText

    @Binds
    abstract fun bindInputTextValidation(emailValidator: ValidateEmail) : IValidationEditText

    @Binds
    abstract fun bindsTextViewValidation(textViewzEmailValidation: ValidateTextView) : IValidationTextView

    /**
     * Callers asking for IValidationPassword receive ValidateConfirmPassword, not
     * ValidatePassword.
     */
    @Binds
    abstract fun bindsConfirmPassword(textViewzEmailValidation: ValidateConfirmPassword) : IValidationPassword

    @Binds
    abstract fun bindNumbsersValidation(textViewzEmailValidation: ValidateEmail) : IValidationEditText
}
