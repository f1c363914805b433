/*
 * Registers ResetPasswordViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ResetPasswordViewModel_HiltModule {
  /**
   * Hilt looks factories up by this string, so it must equal ResetPasswordViewModel's fully
   * qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.auth.ResetPasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ResetPasswordViewModel_AssistedFactory factory);
}
