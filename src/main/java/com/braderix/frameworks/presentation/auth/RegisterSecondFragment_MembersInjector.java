/*
 * Fills a RegisterSecondFragment's validation field. The Provider given at construction is asked
 * for a Validation on each injectMembers call, and the static setter assigns that value straight
 * to the field.
 */
package com.braderix.frameworks.presentation.auth;

import com.braderix.util.validation.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSecondFragment_MembersInjector implements MembersInjector<RegisterSecondFragment> {
  private final Provider<Validation> validationProvider;

  public RegisterSecondFragment_MembersInjector(Provider<Validation> validationProvider) {
    this.validationProvider = validationProvider;
  }

  public static MembersInjector<RegisterSecondFragment> create(
      Provider<Validation> validationProvider) {
    return new RegisterSecondFragment_MembersInjector(validationProvider);
  }

  @Override
  public void injectMembers(RegisterSecondFragment instance) {
    injectValidation(instance, validationProvider.get());
  }

  /**
   * The fragment's validation field must be accessible from this package for this assignment to
   * compile.
   */
  public static void injectValidation(RegisterSecondFragment instance, Validation validation) {
    instance.validation = validation;
  }
}
