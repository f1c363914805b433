/*
 * Supplies a CertificatesImagesAdapter by passing the Application from its provider to
 * RecyclerAdaptersModule.provideCertificatesImagesAdapter. A null result is rejected with
 * NullPointerException. The factory stores no adapter, so whether callers get one shared adapter
 * or a separate one per call depends on the module method and on any scoping applied around this
 * factory.
 */
package com.braderix.di;

import android.app.Application;

import com.braderix.adapter.CertificatesImagesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerAdaptersModule_ProvideCertificatesImagesAdapterFactory implements Factory<CertificatesImagesAdapter> {
  private final RecyclerAdaptersModule module;

  private final Provider<Application> applicationProvider;

  public RecyclerAdaptersModule_ProvideCertificatesImagesAdapterFactory(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on each call and delegates; the factory adds nothing beyond the null
   * check in the static method.
   */
  @Override
  public CertificatesImagesAdapter get() {
    return provideCertificatesImagesAdapter(module, applicationProvider.get());
  }

  public static RecyclerAdaptersModule_ProvideCertificatesImagesAdapterFactory create(
      RecyclerAdaptersModule module, Provider<Application> applicationProvider) {
    return new RecyclerAdaptersModule_ProvideCertificatesImagesAdapterFactory(module, applicationProvider);
  }

  /**
   * Static entry point with the same null check, for code that holds the module and Application
   * and does not need a factory instance.
   */
  public static CertificatesImagesAdapter provideCertificatesImagesAdapter(
      RecyclerAdaptersModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideCertificatesImagesAdapter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
