/*
 * Adds PriorityHoursViewModel_AssistedFactory to the Dagger map of view model assisted factories,
 * under PriorityHoursViewModel's fully qualified class name as the key.
 */
package com.braderix.viewmodel.bottom_nav;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PriorityHoursViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.bottom_nav.PriorityHoursViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PriorityHoursViewModel_AssistedFactory factory);
}
