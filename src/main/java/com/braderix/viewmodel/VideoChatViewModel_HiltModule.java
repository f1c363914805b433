/*
 * Registers VideoChatViewModel_AssistedFactory in Dagger's map of view model factories.
 */
package com.braderix.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VideoChatViewModel_HiltModule {
  /**
   * Hilt finds the factory by this key, so it must stay equal to VideoChatViewModel's fully
   * qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.braderix.viewmodel.VideoChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoChatViewModel_AssistedFactory factory);
}
