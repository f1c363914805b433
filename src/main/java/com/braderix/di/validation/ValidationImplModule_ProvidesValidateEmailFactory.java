/*
 * Supplies ValidateEmail objects via Dagger's Factory interface. Each get() resolves the
 * Application from its provider and passes it to the module's providesValidateEmail method. The
 * static helper does the same without a factory and refuses a null result.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateEmailFactory implements Factory<ValidateEmail> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateEmailFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateEmail get() {
    // The provider is asked for the Application on every get(), so nothing is resolved or cached
    // when the factory is built.
    return providesValidateEmail(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateEmailFactory create(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateEmailFactory(module, applicationProvider);
  }

  public static ValidateEmail providesValidateEmail(ValidationImplModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException with this message and never reaches
    // the injection site.
    return Preconditions.checkNotNull(instance.providesValidateEmail(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
