/*
 * Supplies ValidateInputText objects through Dagger's Factory interface. get() takes the
 * Application from the held provider and passes it to the module's providesValidateInputText. The
 * matching static method performs that call for callers without a factory and rejects null.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateInputText;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateInputTextFactory implements Factory<ValidateInputText> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateInputTextFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateInputText get() {
    // This class caches nothing: every get() fetches the Application again and calls the module
    // method again.
    return providesValidateInputText(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateInputTextFactory create(
      ValidationImplModule module, Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateInputTextFactory(module, applicationProvider);
  }

  public static ValidateInputText providesValidateInputText(ValidationImplModule instance,
      Application application) {
    // checkNotNull throws NullPointerException with this text if the module hands back null, so
    // callers never see a null validator.
    return Preconditions.checkNotNull(instance.providesValidateInputText(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
