/*
 * Supplies ValidatePassword objects via Dagger's Factory interface. get() fetches the Application
 * from its provider and passes it to the module's providesValidatePassword. The matching static
 * method performs the same call without a factory instance and rejects a null result.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidatePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidatePasswordFactory implements Factory<ValidatePassword> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidatePasswordFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidatePassword get() {
    // The Application is resolved only when an instance is requested, and again on every later
    // request.
    return providesValidatePassword(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidatePasswordFactory create(
      ValidationImplModule module, Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidatePasswordFactory(module, applicationProvider);
  }

  public static ValidatePassword providesValidatePassword(ValidationImplModule instance,
      Application application) {
    // checkNotNull makes a null from the module fail at once with a NullPointerException carrying
    // this text.
    return Preconditions.checkNotNull(instance.providesValidatePassword(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
