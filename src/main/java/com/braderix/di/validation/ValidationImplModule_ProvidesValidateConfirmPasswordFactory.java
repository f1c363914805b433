/*
 * Supplies ValidateConfirmPassword objects through Dagger's Factory interface. get() takes the
 * current Application from the stored provider and passes it to the module's
 * providesValidateConfirmPassword. The static method of the same name runs that call without a
 * factory instance and rejects a null result.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateConfirmPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateConfirmPasswordFactory implements Factory<ValidateConfirmPassword> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateConfirmPasswordFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateConfirmPassword get() {
    // The Application is looked up on each call, not in the constructor, so the provider is only
    // consulted when an instance is requested.
    return providesValidateConfirmPassword(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateConfirmPasswordFactory create(
      ValidationImplModule module, Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateConfirmPasswordFactory(module, applicationProvider);
  }

  public static ValidateConfirmPassword providesValidateConfirmPassword(ValidationImplModule instance,
      Application application) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(instance.providesValidateConfirmPassword(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
