/*
 * Supplies a LoginFragment's validation field. Each injectMembers call requests a Validation from
 * the stored Provider and routes it through the static setter, which assigns the field directly.
 */
package com.braderix.frameworks.presentation.auth;

import com.braderix.util.validation.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Validation> validationProvider;

  public LoginFragment_MembersInjector(Provider<Validation> validationProvider) {
    this.validationProvider = validationProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Validation> validationProvider) {
    return new LoginFragment_MembersInjector(validationProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectValidation(instance, validationProvider.get());
  }

  /**
   * Writes the field as given, so passing null leaves the fragment without a validator.
   */
  public static void injectValidation(LoginFragment instance, Validation validation) {
    instance.validation = validation;
  }
}
