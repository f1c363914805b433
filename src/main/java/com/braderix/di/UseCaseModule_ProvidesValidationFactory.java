/*
 * Assembles a Validation from nine validator objects, each supplied by its own provider, by
 * passing them to UseCaseModule.providesValidation. The constructor and create take the module and
 * then the providers in one fixed order: email, phone, input text, numbers, link, password,
 * confirm password, spinner and text view. get() resolves every provider at call time in that
 * order and hands the values to the static helper, which rejects a null result. Nothing is cached,
 * so each get() builds the set of validators and calls the module again.
 */
package com.braderix.di;

import com.braderix.util.validation.ValidateConfirmPassword;
import com.braderix.util.validation.ValidateEmail;
import com.braderix.util.validation.ValidateInputText;
import com.braderix.util.validation.ValidateLink;
import com.braderix.util.validation.ValidateNumbers;
import com.braderix.util.validation.ValidatePassword;
import com.braderix.util.validation.ValidatePhone;
import com.braderix.util.validation.ValidateSpinner;
import com.braderix.util.validation.ValidateTextView;
import com.braderix.util.validation.Validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field has a distinct type, so passing providers in the wrong order to the
 * constructor or create fails type checking instead of wiring the wrong validator.
 */
public final class UseCaseModule_ProvidesValidationFactory implements Factory<Validation> {
  private final UseCaseModule module;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<ValidatePhone> validatePhoneProvider;

  private final Provider<ValidateInputText> validateInputTextProvider;

  private final Provider<ValidateNumbers> validateNumbersProvider;

  private final Provider<ValidateLink> validateLinkProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidateConfirmPassword> validateConfirmPasswordProvider;

  private final Provider<ValidateSpinner> validateSpinnerProvider;

  private final Provider<ValidateTextView> validateTextViewProvider;

  /**
   * The constructor only stores references; no provider is queried until get() runs.
   */
  public UseCaseModule_ProvidesValidationFactory(UseCaseModule module,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePhone> validatePhoneProvider,
      Provider<ValidateInputText> validateInputTextProvider,
      Provider<ValidateNumbers> validateNumbersProvider,
      Provider<ValidateLink> validateLinkProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<ValidateSpinner> validateSpinnerProvider,
      Provider<ValidateTextView> validateTextViewProvider) {
    this.module = module;
    this.validateEmailProvider = validateEmailProvider;
    this.validatePhoneProvider = validatePhoneProvider;
    this.validateInputTextProvider = validateInputTextProvider;
    this.validateNumbersProvider = validateNumbersProvider;
    this.validateLinkProvider = validateLinkProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.validateConfirmPasswordProvider = validateConfirmPasswordProvider;
    this.validateSpinnerProvider = validateSpinnerProvider;
    this.validateTextViewProvider = validateTextViewProvider;
  }

  @Override
  public Validation get() {
    // Java evaluates arguments left to right, so the providers are queried from email through text
    // view; if one throws, the later providers are not called and providesValidation is never
    // reached.
    return providesValidation(module, validateEmailProvider.get(), validatePhoneProvider.get(), validateInputTextProvider.get(), validateNumbersProvider.get(), validateLinkProvider.get(), validatePasswordProvider.get(), validateConfirmPasswordProvider.get(), validateSpinnerProvider.get(), validateTextViewProvider.get());
  }

  public static UseCaseModule_ProvidesValidationFactory create(UseCaseModule module,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePhone> validatePhoneProvider,
      Provider<ValidateInputText> validateInputTextProvider,
      Provider<ValidateNumbers> validateNumbersProvider,
      Provider<ValidateLink> validateLinkProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<ValidateSpinner> validateSpinnerProvider,
      Provider<ValidateTextView> validateTextViewProvider) {
    // The arguments are passed through in the constructor's own order, so create and the
    // constructor accept the same parameter list.
    return new UseCaseModule_ProvidesValidationFactory(module, validateEmailProvider, validatePhoneProvider, validateInputTextProvider, validateNumbersProvider, validateLinkProvider, validatePasswordProvider, validateConfirmPasswordProvider, validateSpinnerProvider, validateTextViewProvider);
  }

  public static Validation providesValidation(UseCaseModule instance,
      ValidateEmail validateEmail, ValidatePhone validatePhone, ValidateInputText validateInputText,
      ValidateNumbers validateNumbers, ValidateLink validateLink,
      ValidatePassword validatePassword, ValidateConfirmPassword validateConfirmPassword,
      ValidateSpinner validateSpinner, ValidateTextView validateTextView) {
    // If providesValidation returns null, this throws NullPointerException with the given message,
    // so get() never returns a null Validation.
    return Preconditions.checkNotNull(instance.providesValidation(validateEmail, validatePhone, validateInputText, validateNumbers, validateLink, validatePassword, validateConfirmPassword, validateSpinner, validateTextView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
