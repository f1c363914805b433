/*
 * Adds ReservationsViewModel_AssistedFactory to the Dagger map of view model assisted factories,
 * keyed by ReservationsViewModel's fully qualified class name.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReservationsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.bottom_nav.ReservationsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReservationsViewModel_AssistedFactory factory);
}
