/*
 * Sets a ResetPasswordFragment's validation field. injectMembers obtains a Validation from the
 * stored Provider and forwards it to the static setter, which performs a plain field assignment.
 */
package com.braderix.frameworks.presentation.auth;

import com.braderix.util.validation.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<Validation> validationProvider;

  public ResetPasswordFragment_MembersInjector(Provider<Validation> validationProvider) {
    this.validationProvider = validationProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<Validation> validationProvider) {
    return new ResetPasswordFragment_MembersInjector(validationProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A new get happens on every call, so repeated injection overwrites the previously assigned
    // validator.
    injectValidation(instance, validationProvider.get());
  }

  public static void injectValidation(ResetPasswordFragment instance, Validation validation) {
    instance.validation = validation;
  }
}
