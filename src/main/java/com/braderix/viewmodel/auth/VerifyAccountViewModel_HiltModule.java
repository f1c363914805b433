/*
 * Adds VerifyAccountViewModel_AssistedFactory to a Dagger map of view model assisted factories,
 * under a key equal to the view model's fully qualified class name.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VerifyAccountViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.auth.VerifyAccountViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      VerifyAccountViewModel_AssistedFactory factory);
}
