/*
 * Supplies ValidateSpinner objects via Dagger's Factory interface. Each get() resolves the
 * Application from its provider and passes it to the module's providesValidateSpinner. The static
 * method of the same name makes that call without a factory instance and rejects a null result.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateSpinner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateSpinnerFactory implements Factory<ValidateSpinner> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateSpinnerFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateSpinner get() {
    // The Application is fetched at call time, so no lookup happens when the factory is
    // constructed.
    return providesValidateSpinner(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateSpinnerFactory create(
      ValidationImplModule module, Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateSpinnerFactory(module, applicationProvider);
  }

  public static ValidateSpinner providesValidateSpinner(ValidationImplModule instance,
      Application application) {
    // If the module gives back null, checkNotNull throws a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.providesValidateSpinner(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
