/*
 * Maps validator interfaces to the concrete validators that ValidationImplModule constructs.
 * @Binds creates no object of its own; it only tells Dagger to reuse the concrete provider.
 * Several validators implement IValidationEditText, so those bindings carry a @Named qualifier,
 * and an injection site must use the same string. The spinner, text-view and confirm-password
 * interfaces each have one implementation and need no qualifier.
 */
package com.braderix.di.validation

import com.braderix.util.validation.IValidationEditText
import com.braderix.util.validation.IValidationPassword
import com.braderix.util.validation.IValidationSpinner
import com.braderix.util.validation.IValidationTextView
import com.braderix.util.validation.ValidateConfirmPassword
import com.braderix.util.validation.ValidateEmail
import com.braderix.util.validation.ValidateInputText
import com.braderix.util.validation.ValidateNumbers
import com.braderix.util.validation.ValidatePassword
import com.braderix.util.validation.ValidatePhone
import com.braderix.util.validation.ValidateSpinner
import com.braderix.util.validation.ValidateTextView

import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
abstract class ValidationModule {

    @Binds
    abstract fun bindsSpinnerValidation(spinnerValidator: ValidateSpinner) : IValidationSpinner

    /**
     * Qualifier strings are matched exactly, so renaming one here without changing its consumers
     * leaves them without a binding and the graph fails to compile.
     */
    @Binds
    @Named("phone")
    abstract fun bindPhoneValidation(phoneValidator: ValidatePhone) : IValidationEditText

    @Binds
    @Named("email")
    abstract fun bindEmailValidation(emailValidator: ValidateEmail) : IValidationEditText

    @Binds
    @Named("password")
    abstract fun bindPasswordValidation(passwordValidator: ValidatePassword) : IValidationEditText

    @Binds
    @Named("input-text")
    abstract fun bindInputTextValidation(inputTextValidator: ValidateInputText) : IValidationEditText

    @Binds
    abstract fun bindsTextViewValidation(textViewValidator: ValidateTextView) : IValidationTextView

    @Binds
    abstract fun bindsConfirmPassword(confirmPasswordValidator: ValidateConfirmPassword) : IValidationPassword

    @Binds
    @Named("numbers")
    abstract fun bindNumbsersValidation(numbersValidator: ValidateNumbers) : IValidationEditText
}
