/*
 * Assigns a ForgetPasswordFragment's validation field. injectMembers takes a Validation from the
 * stored Provider and passes it to the static setter, which writes the field without any null
 * check.
 */
package com.braderix.frameworks.presentation.auth;

import com.braderix.util.validation.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<Validation> validationProvider;

  public ForgetPasswordFragment_MembersInjector(Provider<Validation> validationProvider) {
    this.validationProvider = validationProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<Validation> validationProvider) {
    return new ForgetPasswordFragment_MembersInjector(validationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    injectValidation(instance, validationProvider.get());
  }

  /**
   * Assigning the field directly from this class requires the fragment to keep validation
   * non-private within this package.
   */
  public static void injectValidation(ForgetPasswordFragment instance, Validation validation) {
    instance.validation = validation;
  }
}
