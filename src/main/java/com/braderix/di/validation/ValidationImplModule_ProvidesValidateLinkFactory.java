/*
 * Supplies ValidateLink objects via Dagger's Factory interface. get() pulls the Application from
 * its provider and hands it to the module's providesValidateLink method. The static twin does this
 * without a factory instance and turns a null result into an exception.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateLinkFactory implements Factory<ValidateLink> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateLinkFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateLink get() {
    // The Application comes from the provider at call time, so the factory can be built before
    // that binding is ready.
    return providesValidateLink(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateLinkFactory create(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateLinkFactory(module, applicationProvider);
  }

  public static ValidateLink providesValidateLink(ValidationImplModule instance,
      Application application) {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesValidateLink(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
