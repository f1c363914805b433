/*
 * Supplies ValidateTextView objects through Dagger's Factory interface. get() pulls the
 * Application from the stored provider and passes it to the module's providesValidateTextView. The
 * matching static method runs that call directly and turns a null result into an exception.
 */
package com.braderix.di.validation;

import android.app.Application;

import com.braderix.util.validation.ValidateTextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationImplModule_ProvidesValidateTextViewFactory implements Factory<ValidateTextView> {
  private final ValidationImplModule module;

  private final Provider<Application> applicationProvider;

  public ValidationImplModule_ProvidesValidateTextViewFactory(ValidationImplModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ValidateTextView get() {
    // Every get() asks the provider for the Application and calls the module again, since this
    // class caches no result.
    return providesValidateTextView(module, applicationProvider.get());
  }

  public static ValidationImplModule_ProvidesValidateTextViewFactory create(
      ValidationImplModule module, Provider<Application> applicationProvider) {
    return new ValidationImplModule_ProvidesValidateTextViewFactory(module, applicationProvider);
  }

  public static ValidateTextView providesValidateTextView(ValidationImplModule instance,
      Application application) {
    // A null from the module is rejected here with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesValidateTextView(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
