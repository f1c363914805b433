/*
 * Populates three fields of a RegisterFirstFragment: the certificates image adapter, the
 * validation helper and the spinner helper. Their Providers are held from construction.
 * injectMembers requests one value from each Provider in a fixed order (adapter, validation,
 * spinner) and hands each value to its own static setter. A failure partway through therefore
 * leaves earlier fields set and later ones untouched.
 */
package com.braderix.frameworks.presentation.auth;

import com.braderix.adapter.CertificatesImagesAdapter;
import com.braderix.util.SpinnerUtil;
import com.braderix.util.validation.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFirstFragment_MembersInjector implements MembersInjector<RegisterFirstFragment> {
  /**
   * Held as a Provider so that an adapter is only requested when injectMembers runs, not when this
   * injector is built.
   */
  private final Provider<CertificatesImagesAdapter> certificatesImagesAdapterProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<SpinnerUtil> spinnerUtilProvider;

  public RegisterFirstFragment_MembersInjector(
      Provider<CertificatesImagesAdapter> certificatesImagesAdapterProvider,
      Provider<Validation> validationProvider, Provider<SpinnerUtil> spinnerUtilProvider) {
    this.certificatesImagesAdapterProvider = certificatesImagesAdapterProvider;
    this.validationProvider = validationProvider;
    this.spinnerUtilProvider = spinnerUtilProvider;
  }

  public static MembersInjector<RegisterFirstFragment> create(
      Provider<CertificatesImagesAdapter> certificatesImagesAdapterProvider,
      Provider<Validation> validationProvider, Provider<SpinnerUtil> spinnerUtilProvider) {
    return new RegisterFirstFragment_MembersInjector(certificatesImagesAdapterProvider, validationProvider, spinnerUtilProvider);
  }

  @Override
  public void injectMembers(RegisterFirstFragment instance) {
    // If this get throws, neither validation nor spinnerUtil is assigned. Calling injectMembers
    // again re-fetches and overwrites all three fields.
    injectCertificatesImagesAdapter(instance, certificatesImagesAdapterProvider.get());
    injectValidation(instance, validationProvider.get());
    injectSpinnerUtil(instance, spinnerUtilProvider.get());
  }

  public static void injectCertificatesImagesAdapter(RegisterFirstFragment instance,
      CertificatesImagesAdapter certificatesImagesAdapter) {
    instance.certificatesImagesAdapter = certificatesImagesAdapter;
  }

  public static void injectValidation(RegisterFirstFragment instance, Validation validation) {
    instance.validation = validation;
  }

  /**
   * Like the other setters, this is a plain field assignment with no check, usable on its own to
   * replace only the spinner helper.
   */
  public static void injectSpinnerUtil(RegisterFirstFragment instance, SpinnerUtil spinnerUtil) {
    instance.spinnerUtil = spinnerUtil;
  }
}
