/*
 * Registers UpdateInfoViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateInfoViewModel_HiltModule {
  /**
   * The string key has to match UpdateInfoViewModel's fully qualified class name for Hilt to find
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.UpdateInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UpdateInfoViewModel_AssistedFactory factory);
}
