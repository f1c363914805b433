/*
 * Supplies Dagger with each validator in com.braderix.util.validation, building every one from the
 * Application so all of them hold the app-level Context rather than an Activity's. None of the
 * methods carries a scope annotation, so Dagger calls the method again for each injection, and
 * every consumer gets its own validator object. The @Binds entries in ValidationModule depend on
 * these providers for their concrete types, so the component must include both modules and must be
 * able to supply Application.
 */
package com.braderix.di.validation

import android.app.Application

import com.braderix.util.validation.ValidateConfirmPassword
import com.braderix.util.validation.ValidateEmail
import com.braderix.util.validation.ValidateInputText
import com.braderix.util.validation.ValidateLink
import com.braderix.util.validation.ValidateNumbers
import com.braderix.util.validation.ValidatePassword
import com.braderix.util.validation.ValidatePhone
import com.braderix.util.validation.ValidateSpinner
import com.braderix.util.validation.ValidateTextView

import dagger.Module
import dagger.Provides

@Module
class ValidationImplModule {
    @Provides
    fun providesValidateEmail(application: Application): ValidateEmail {
        return ValidateEmail(application)
    }

    @Provides
    fun providesValidateSpinner(application: Application): ValidateSpinner {
        return ValidateSpinner(application)
    }

    @Provides
    fun providesValidateTextView(application: Application): ValidateTextView {
        return ValidateTextView(application)
    }

    @Provides
    fun providesValidatePhone(application: Application): ValidatePhone {
        return ValidatePhone(application)
    }

    @Provides
    fun providesValidateLink(application: Application): ValidateLink {
        // ValidateLink has no interface binding in ValidationModule, so it can only be injected by
        // its concrete type.
        return ValidateLink(application)
    }

    @Provides
    fun providesValidatePassword(application: Application): ValidatePassword {
        return ValidatePassword(application)
    }

    @Provides
    fun providesValidateNumbers(application: Application): ValidateNumbers {
        return ValidateNumbers(application)
    }

    @Provides
    fun providesValidateConfirmPassword(application: Application): ValidateConfirmPassword {
        return ValidateConfirmPassword(application)
    }

    @Provides
    fun providesValidateInputText(application: Application): ValidateInputText {
        return ValidateInputText(application)
    }
}
