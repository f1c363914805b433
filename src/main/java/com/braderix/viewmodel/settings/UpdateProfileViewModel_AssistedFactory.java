/*
 * Builds UpdateProfileViewModel instances on request. Dagger injects four providers into the
 * constructor, and each create call takes a dependency from each provider at that moment.
 */
package com.braderix.viewmodel.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.braderix.data.repository.RoomRepository;
import com.braderix.domain.CountryUseCase;
import com.braderix.domain.ProfileUseCase;
import com.braderix.util.MultiPartUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdateProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdateProfileViewModel> {
  /**
   * Providers are kept instead of instances, so dependencies are resolved only when a view model
   * is created, not when this factory is built.
   */
  private final Provider<ProfileUseCase> profileUseCase;

  private final Provider<RoomRepository> roomRepository;

  private final Provider<CountryUseCase> countryUseCase;

  private final Provider<MultiPartUtil> multiPartUtil;

  @Inject
  UpdateProfileViewModel_AssistedFactory(Provider<ProfileUseCase> profileUseCase,
      Provider<RoomRepository> roomRepository, Provider<CountryUseCase> countryUseCase,
      Provider<MultiPartUtil> multiPartUtil) {
    this.profileUseCase = profileUseCase;
    this.roomRepository = roomRepository;
    this.countryUseCase = countryUseCase;
    this.multiPartUtil = multiPartUtil;
  }

  @Override
  public UpdateProfileViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not passed on. The view model gets only the four provider
    // results, in constructor order.
    return new UpdateProfileViewModel(profileUseCase.get(), roomRepository.get(), countryUseCase.get(), multiPartUtil.get());
  }
}
