/*
 * Dagger provider for RegisterViewModel_AssistedFactory. It stores providers for the auth use
 * case, the room repository, the country use case and the multipart utility, and each get hands
 * all four, unresolved, to a newly built assisted factory. create wraps four providers into this
 * class, and newInstance builds the assisted factory from them without needing an instance.
 */
package com.braderix.viewmodel.auth;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.AuthUseCase;
import com.braderix.domain.CountryUseCase;
import com.braderix.util.MultiPartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<CountryUseCase> countryUseCaseProvider;

  private final Provider<MultiPartUtil> multiPartUtilProvider;

  /**
   * Each field is assigned from its own parameter, and all four fields are final, so one instance
   * always forwards the same providers.
   */
  public RegisterViewModel_AssistedFactory_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider,
      Provider<MultiPartUtil> multiPartUtilProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.countryUseCaseProvider = countryUseCaseProvider;
    this.multiPartUtilProvider = multiPartUtilProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // The argument order must follow newInstance's signature: auth, repository, country,
    // multipart. Because the four types differ, a swap would not compile.
    return newInstance(authUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider, Provider<MultiPartUtil> multiPartUtilProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(authUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }

  public static RegisterViewModel_AssistedFactory newInstance(
      Provider<AuthUseCase> authUseCaseProvider, Provider<RoomRepository> roomRepositoryProvider,
      Provider<CountryUseCase> countryUseCaseProvider, Provider<MultiPartUtil> multiPartUtilProvider) {
    return new RegisterViewModel_AssistedFactory(authUseCaseProvider, roomRepositoryProvider, countryUseCaseProvider, multiPartUtilProvider);
  }
}
