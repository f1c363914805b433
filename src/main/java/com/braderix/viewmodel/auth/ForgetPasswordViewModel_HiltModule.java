/*
 * Registers ForgetPasswordViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgetPasswordViewModel_HiltModule {
  /**
   * This key must equal ForgetPasswordViewModel's fully qualified class name, the name Hilt uses
   * for lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.auth.ForgetPasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ForgetPasswordViewModel_AssistedFactory factory);
}
