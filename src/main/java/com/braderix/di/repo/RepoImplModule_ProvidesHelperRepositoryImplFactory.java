/*
 * Lets Dagger obtain a HelperRepositoryImpl: get asks mainApiProvider for a MainApi and passes it
 * to the module's providesHelperRepositoryImpl. The static create and provider methods let callers
 * build the factory, or call the module directly without one.
 */
package com.braderix.di.repo;

import com.braderix.data.api.MainApi;
import com.brirovik.data.repository.helper.HelperRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a HelperRepositoryImpl from RepoImplModule, built around the shared MainApi.
 */
public final class RepoImplModule_ProvidesHelperRepositoryImplFactory implements Factory<HelperRepositoryImpl> {
  private final RepoImplModule module;

  private final Provider<MainApi> mainApiProvider;

  public RepoImplModule_ProvidesHelperRepositoryImplFactory(RepoImplModule module,
      Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public HelperRepositoryImpl get() {
    // Each get calls mainApiProvider.get and the module method again, and nothing is cached in
    // this factory.
    return providesHelperRepositoryImpl(module, mainApiProvider.get());
  }

  public static RepoImplModule_ProvidesHelperRepositoryImplFactory create(RepoImplModule module,
      Provider<MainApi> mainApiProvider) {
    return new RepoImplModule_ProvidesHelperRepositoryImplFactory(module, mainApiProvider);
  }

  public static HelperRepositoryImpl providesHelperRepositoryImpl(RepoImplModule instance, MainApi mainApi) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.providesHelperRepositoryImpl(mainApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
