/*
 * Registers LoginViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoginViewModel_HiltModule {
  /**
   * Hilt looks the factory up by this key, which must equal LoginViewModel's fully qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.auth.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
