/*
 * Registers RegisterViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RegisterViewModel_HiltModule {
  /**
   * The key has to equal RegisterViewModel's fully qualified class name for Hilt to locate this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.auth.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
