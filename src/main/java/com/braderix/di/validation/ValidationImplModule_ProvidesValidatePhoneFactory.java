/*
 * Supplies ValidatePhone objects through Dagger's Factory interface. get() takes the Application
 * from the held provider and hands it to the module's providesValidatePhone method. The static
 * helper does the same for callers without a factory and refuses null.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidatePhone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidatePhoneFactory implements Factory<ValidatePhone> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidatePhoneFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidatePhone get() {
    // The provider is consulted on each call, so this factory keeps no Application or
    // ValidatePhone of its own.
    return providesValidatePhone(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidatePhoneFactory create(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidatePhoneFactory(module, applicationProvider);
  }

  public static ValidatePhone providesValidatePhone(ValidationImplModule instance,
      Application application) {
    // A null return from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesValidatePhone(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
